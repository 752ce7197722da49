/*
 * Draws a receipt onto a Java 2D print surface from a Ticket, top to bottom: title, member and
 * order lines, goods table, cash summary, customs listing and footer. A caller sets the ticket
 * with setTicket, then getPage hands this Printable to PrintPageableBuilder, and the print system
 * calls print. print moves one running baseline, yIdx, down by a line height derived from the
 * common font size. detachString wraps goods names and the delivery address into fixed character
 * counts. replaceStar masks the middle of a string and is not called by print.
 */
package com.ralrario.common.utils.print.ticket;

import com.ralrario.common.utils.print.ticket.doc.PrintPageableBuilder;
import com.ralrario.common.utils.print.ticket.item.Goods;
import com.ralrario.common.utils.print.ticket.item.Ticket;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 小票建造者
 */

public class TicketBuilder implements Printable {

	/**
	 * Read by print without null checks, so it and every section and font inside it must be set
	 * first.
	 */
	private Ticket ticket;

	public Pageable getPage() {
		return new PrintPageableBuilder().buildPage(this);
	}

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setColor(Color.black);
		// 打印起点坐标
		double x = pageFormat.getImageableX() + 3;
		double y = pageFormat.getImageableY();
		float xIdx = (float) x;
		float yIdx = (float) y;

		Font fontTit = new Font(ticket.getTicketHeadFont().getFamily(), ticket.getTicketHeadFont().getWeight(),
				ticket.getTicketHeadFont().getSize());
		g2.setFont(fontTit);
		float fontHeigthTit = fontTit.getSize2D();

		yIdx += fontHeigthTit;
		g2.drawString(ticket.getTicketHead().getTitle(), xIdx + 50, yIdx);

		// 普通字体
		Font font = new Font(ticket.getTicketCommonFont().getFamily(), ticket.getTicketCommonFont().getWeight(),
				ticket.getTicketCommonFont().getSize());
		g2.setFont(font);

		float fontHeigth = font.getSize2D();
		// With the common size 8 this gives 10 units per row; every later step is a multiple or
		// offset of it.
		float line = fontHeigth + 2; // 每一行高度
		xIdx = (float) x;
		// Together with the next step this leaves about one blank row between the title and the
		// member line.
		yIdx += line + 2;
		
		yIdx += line;
		g2.drawString("会员:" + ticket.getTicketHead().getMemberId(), xIdx, yIdx); // 会员号
		yIdx += line;
		g2.drawString("订单号:" + ticket.getTicketHead().getOrderId(), xIdx, yIdx); // 订单号
		yIdx += line;
		g2.drawString("交易时间:" + ticket.getTicketHead().getTradeTime(), xIdx, yIdx); // 交易时间

		yIdx += line - 2;
		// Dashed pattern of 4 on, 2 off, 1 on, 2 off. It is never reset, so every later separator
		// uses it too.
		g2.setStroke(new BasicStroke(0.4f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 4, new float[] { 4, 2, 1, 2 },
				0));
		g2.drawLine((int) x, (int) yIdx, (int) (xIdx + 200), (int) yIdx); // 头分隔线

		// 物品信息 (固定宽度)
		int gnInd = 4; // 额外部位
		Font fontGoodsTit = new Font(ticket.getTicketGoodsTitleFont().getFamily(),
				ticket.getTicketGoodsTitleFont().getWeight(), ticket.getTicketGoodsTitleFont().getSize());
		g2.setFont(fontGoodsTit);
		float fontHeigthGoodsTit = fontGoodsTit.getSize2D();
		float lineGoodsTit = fontHeigthGoodsTit + 2;

		yIdx += lineGoodsTit + 2;
		g2.drawString("商品名称", xIdx, yIdx);
		g2.drawString("单价", xIdx + 100 + gnInd, yIdx);
		g2.drawString("数量", xIdx + 130 + gnInd, yIdx);
		g2.drawString("小计", xIdx + 160 + gnInd, yIdx);
		// Switches back to the common font so goods rows are not drawn in the bold title font.
		g2.setFont(font);

		yIdx += line - 3;
		g2.drawLine((int) x, (int) yIdx, (int) (xIdx + 200), (int) yIdx); // 表头分隔线

		List<Goods> goodsList = ticket.getGoods();

		if (goodsList != null && goodsList.size() > 0) {
			// 商品名称
			// 跨境订单商品名称太长，需要换行打印。每12个字换一行（宋体，可以根据字体不同调整）
			for (Goods gdf : goodsList) {
				// A blank name yields an empty list, so that item draws no row at all, price
				// included.
				List<String> gnameL = detachString(gdf.getGname(), 12);

				int gnameLineCount = gnameL.size();

				if (gnameLineCount > 0) {
					for (int j = 0; j < gnameLineCount; j++) {
						// 商品名称打印

						// Top 则商品名称展示在最上面
						if (ticket.getGoodsAlign().equalsIgnoreCase("top")) {
							if (j == 0) {
								yIdx += line + 3;
								g2.drawString("#" + gnameL.get(j), xIdx, yIdx);
								g2.drawString(gdf.getUprice(), xIdx + 100 + gnInd, yIdx); // 单价
								g2.drawString(gdf.getNum(), xIdx + 130 + gnInd, yIdx); // 数量
								g2.drawString(gdf.getSubtotal() + "元", xIdx + 160 + gnInd, yIdx); // 小计
							} else {
								yIdx += line;
								g2.drawString(gnameL.get(j), xIdx + gnInd, yIdx);
							}
						} else {
							// Bottom mode example: a 30-character name gives 3 lines, "#" on the
							// first, the figures on the third. A single-line name goes straight to
							// the last-line branch, so it gets no "#" and only one line of
							// spacing.
							if (j < gnameLineCount - 1) {
								if (j == 0) {
									yIdx += line + 5;
									g2.drawString("#" + gnameL.get(j), xIdx, yIdx);
								} else {
									yIdx += line;
									g2.drawString(gnameL.get(j), xIdx + gnInd, yIdx);
								}
							} else {
								yIdx += line;
								g2.drawString(gnameL.get(j), xIdx + gnInd, yIdx);
								g2.drawString(gdf.getUprice(), xIdx + 100 + gnInd, yIdx); // 单价
								g2.drawString(gdf.getNum(), xIdx + 130 + gnInd, yIdx); // 数量
								g2.drawString(gdf.getSubtotal() + "元", xIdx + 160 + gnInd, yIdx); // 小计
							}
						}

					}
				}
			}
		}

		yIdx += line;
		g2.drawLine((int) x, (int) yIdx, (int) (xIdx + 200), (int) yIdx);

		yIdx += line + 2;
		g2.drawString("商品合计:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getGoodsTotal() + "件", xIdx + 130 + gnInd, yIdx); // 数量
		g2.drawString(ticket.getCashInfo().getTotal() + "元", xIdx + 160 + gnInd, yIdx); // 小计

		yIdx += line;
		g2.drawString("实收:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getReceipts() + "元", xIdx + 160 + gnInd, yIdx);

		yIdx += line;
		g2.drawString("找零:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getOddChange() + "元", xIdx + 160 + gnInd, yIdx);

		yIdx += line;
		g2.drawString("优惠券:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getCoupon() + "元", xIdx + 160 + gnInd, yIdx);

		yIdx += line;
		g2.drawString("运费:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getFreight() + "元", xIdx + 160 + gnInd, yIdx);

		yIdx += line;
		g2.drawString("支付渠道:", xIdx, yIdx);
		g2.drawString(ticket.getCashInfo().getPaymentMode(), xIdx + 160 + gnInd, yIdx);

		yIdx += line - 1;
		g2.drawLine((int) x, (int) yIdx, (int) (xIdx + 200), (int) yIdx);

		yIdx += line + 2;
		g2.drawString("订单号:" + ticket.getCusListing().getOrderId(), xIdx, yIdx);

		yIdx += line;
		g2.drawString("运单编号:" + ticket.getCusListing().getWaybillId(), xIdx, yIdx);

		yIdx += line;
		g2.drawString("海关清单号:" + ticket.getCusListing().getInvtNo(), xIdx, yIdx);

		yIdx += line;
		g2.drawString("收货人:" + ticket.getCusListing().getConsignee(), xIdx, yIdx);

		yIdx += line;
		g2.drawString("收货人电话:" + ticket.getCusListing().getConsigneeTel(), xIdx, yIdx);

		yIdx += line;
		g2.drawString("始发地:" + ticket.getCusListing().getOriginAddress(), xIdx, yIdx);

		yIdx += line;
		// 地址一行放不下，需要另起一行打印。视字体大小而定，这里设置每20个字
		List<String> addressList = detachString(ticket.getCusListing().getDeliveryAddress(), 20);
		for (int i = 0; i < addressList.size(); i++) {
			if (i == 0) {
				g2.drawString("交货地:" + addressList.get(i), xIdx, yIdx);
			} else {
				yIdx += line;
				g2.drawString(addressList.get(i), xIdx + 30, yIdx);
			}
		}

		yIdx += line - 1;
		g2.drawLine((int) x, (int) yIdx, (int) (xIdx + 200), (int) yIdx);

		// Foot lines appear only for non-blank values, so missing fields leave no empty rows; the
		// welcome line is always drawn.
		if (!StringUtils.isBlank(ticket.getTicketFoot().getSummary())) {
			yIdx += line+1;
			g2.drawString(ticket.getTicketFoot().getSummary(), xIdx, yIdx);
		}

		if (!StringUtils.isBlank(ticket.getTicketFoot().getServiceTel())) {
			yIdx += line;
			g2.drawString("客服电话:" + ticket.getTicketFoot().getServiceTel(), xIdx, yIdx);
		}

		if (!StringUtils.isBlank(ticket.getTicketFoot().getUrl1())) {
			yIdx += line;
			g2.drawString("网址:" + ticket.getTicketFoot().getUrl1(), xIdx, yIdx);
		}

		if (!StringUtils.isBlank(ticket.getTicketFoot().getUrl2())) {
			yIdx += line;
			g2.drawString("网址:" + ticket.getTicketFoot().getUrl2(), xIdx, yIdx);
		}

		if (!StringUtils.isBlank(ticket.getTicketFoot().getUrl3())) {
			yIdx += line;
			g2.drawString("网址:" + ticket.getTicketFoot().getUrl3(), xIdx, yIdx);
		}

		yIdx += line;
		g2.drawString(ticket.getTicketFoot().getWelcome(), xIdx, yIdx);

		// Only page 0 exists; any later index reports NO_SUCH_PAGE, which ends the job.
		switch (pageIndex) {
		case 0:
			return PAGE_EXISTS;
		default:
			return NO_SUCH_PAGE;
		}
	}

	/**
	 * 根据字符串长度截取字符串
	 * 
	 * @param str
	 * @param max
	 * @return
	 */
	public List<String> detachString(String str, int max) {
		// Returns an immutable empty list for null or whitespace-only input, so callers must not
		// add to the result.
		if (StringUtils.isBlank(str)) {
			return Collections.emptyList();
		}
		int len = str.length();
		List<String> list = new ArrayList<>();

		if (len <= max) {
			list.add(str);
			return list;
		} else {
			// Cuts max-length pieces from the front until at most max remain; for example 30
			// characters with max 12 give 12, 12 and 6.
			while (len > max) {
				String tmp = str.substring(0, max);
				list.add(tmp);
				str = str.substring(tmp.length(), len);
				len = str.length();
			}
			list.add(str);
		}
		return list;
	}

	/**
	 * 替换字符串中间字符为*,显示前后部分信息
	 * 
	 * @param str
	 * @param max
	 *            最大显示长度，输入内容大于最大长度才生效
	 * @param beg
	 *            开始位置，前面剩余部分位数，不大于0时取10
	 * @param end
	 *            结束位置，后面剩余部位位数，不大于0时取8
	 * @return
	 */
	public String replaceStar(String str, int max, int beg, int end) {
		if (StringUtils.isBlank(str)) {
			return str;
		}
		int len = str.length();
		// Non-positive widths fall back to 10 kept at the front and 8 kept at the end.
		if (beg == 0 || beg < 0) {
			beg = 10;
		}
		if (end == 0 || end < 0) {
			end = 8;
		}
		if (len <= max) { // 无需截取
			return str;
		} else {
			// 前后各减一位，直到中间至少保留4个*
			int ibeg = beg;
			int iend = end;
			int istar;
			// Runs at least once, so the kept widths are always one below beg and end. Example:
			// max 10, beg 10, end 8 shrinks over six passes to 4 and 2, giving 4 stars.
			do {
				if (ibeg > 0)
					ibeg--;
				if (iend > 0)
					iend--;
				// The result is ibeg + istar + iend = max characters long. Example: max 20 from 10
				// and 8 stops after one pass at 9 + 4 + 7.
				istar = max - ibeg - iend;
			} while (istar < 4 && ibeg + iend > 0);

			String asterisk = "";
			for (int i = 0; i < istar; i++) {
				asterisk += "*";
			}
			return str.substring(0, ibeg) + asterisk + str.substring(len - iend, len);
		}
	}

	/**
	 * Must be called before getPage or print.
	 */
	public void setTicket(Ticket ticket) {
		this.ticket = ticket;
	}
}
