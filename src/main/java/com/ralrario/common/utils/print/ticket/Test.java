/*
 * Assembles a sample Ticket from hard-coded strings (three fonts, a head, five goods, a cash
 * summary, a customs listing and a foot) and sends it to TicketPrinter.print2. Nothing is
 * computed. The total 514.70 is the hand-added sum 59.90 + 16.80 + 238.00 + 100.00 + 100.00, and
 * the goods count 5 matches the list size, so changing an item means changing both by hand.
 */
package com.ralrario.common.utils.print.ticket;

import com.ralrario.common.utils.print.ticket.item.CashInfo;
import com.ralrario.common.utils.print.ticket.item.CusListing;
import com.ralrario.common.utils.print.ticket.item.Goods;
import com.ralrario.common.utils.print.ticket.item.Ticket;
import com.ralrario.common.utils.print.ticket.item.TicketFoot;
import com.ralrario.common.utils.print.ticket.item.TicketHead;
import com.ralrario.common.utils.print.ticket.item.font.TicketCommonFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketGoodsTitleFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketHeadFont;

import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Test {
	public static void main(String[] args) {
		// 小票头
		TicketHeadFont headFont = new TicketHeadFont();
		headFont.setFamily("宋体");
		// TicketBuilder passes family, weight and size straight into new Font(...), so weight must
		// be an AWT style constant such as Font.BOLD.
		headFont.setWeight(Font.BOLD);
		headFont.setSize(12);

		// 商品表头
		TicketGoodsTitleFont goodsTitleFont = new TicketGoodsTitleFont();
		goodsTitleFont.setFamily("宋体");
		goodsTitleFont.setWeight(Font.BOLD);
		goodsTitleFont.setSize(8);

		// 小票普通字体
		TicketCommonFont commonFont = new TicketCommonFont();
		commonFont.setFamily("宋体");
		commonFont.setWeight(Font.PLAIN);
		commonFont.setSize(8);

		// 小票头部
		TicketHead head = new TicketHead();
		head.setTitle("示例便利店");
		head.setCashierId("10000");
		head.setPosId("1001");
		head.setMemberId("900800");
		head.setIntegral("120");
		head.setOrderId("201810301000");
		// Stored as text and printed verbatim after the trade-time label; the EEE weekday name
		// follows the default locale.
		head.setTradeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEE").format(new Date()));

		// 商品信息
		List<Goods> goods = new ArrayList<>();
		// TicketBuilder wraps goods names every 12 characters, so each of these long names takes
		// several printed lines.
		goods.add(new Goods("奥地利 进口 Loacker/莱家 威化饼干巧克力味250g/袋", "59.90", "1", "59.9"));
		goods.add(new Goods("比利时进口零食品 LOTUS和情焦糖饼干312.5g咖啡伴侣小吃", "16.80", "1", "16.80 "));
		goods.add(new Goods("博智900g高钙燕麦植物奶", "238.00", "1", "238.00"));
		goods.add(new Goods("韩国进口 海太蜂蜜黄油薯片60g*5袋土豆片休闲网红零食大礼包批发", "100.00", "1", "100.00"));
		goods.add(new Goods("新西兰进口纽瑞滋脱脂奶粉1kg成人青少年中老年奶粉", "100.00", "1", "100.00"));

		// 结账信息
		CashInfo cashInfo = new CashInfo();
		cashInfo.setTotal("514.70");
		cashInfo.setGoodsTotal("5");
		cashInfo.setReceipts("514.70");
		cashInfo.setOddChange("0.00");
		cashInfo.setCoupon("0.00");
		cashInfo.setIntegral("0");
		cashInfo.setFreight("0.00");
		cashInfo.setPaymentMode("微信支付");

		// 通关信息
		CusListing cusListing = new CusListing();
		cusListing.setOrderId("201810301000");
		cusListing.setWaybillId("920187494");
		cusListing.setInvtNo("5011235610990");
		cusListing.setConsignee("张三");
		cusListing.setConsigneeTel("13800000000");
		cusListing.setOriginAddress("深圳前海保税仓");
		cusListing.setDeliveryAddress("示例路1号示例大厦101室");

		// Only the summary, service phone and first URL are set here; TicketBuilder prints each of
		// these foot lines only when its value is not blank.
		TicketFoot foot = new TicketFoot();
		foot.setSummary("======双11活动火爆销售大促======");
		foot.setServiceTel("0000-0000000");
		foot.setUrl1("http://www.shop.example");

		Ticket ticket = new Ticket();
		ticket.setTicketHead(head);
		// Any value other than "top" (compared ignoring case) puts price, quantity and subtotal on
		// the last wrapped name line. It must not be null because it is read for every line.
		ticket.setGoodsAlign("bottom");
		ticket.setGoods(goods);
		ticket.setCashInfo(cashInfo);
		ticket.setCusListing(cusListing);
		ticket.setTicketFoot(foot);
		ticket.setTicketHeadFont(headFont);
		ticket.setTicketGoodsTitleFont(goodsTitleFont);
		ticket.setTicketCommonFont(commonFont);

		TicketPrinter.print2(ticket);
	}
}
