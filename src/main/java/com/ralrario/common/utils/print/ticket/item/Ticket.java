/*
 * Gathers everything one printed ticket needs: the head, the goods lines and how their names
 * align, the checkout and customs sections, the foot, and three fonts. It is a plain holder whose
 * setters check nothing, so a section left unset stays null. TicketPrinter hands it to
 * TicketBuilder.setTicket.
 */
package com.ralrario.common.utils.print.ticket.item;

import com.ralrario.common.utils.print.ticket.item.font.TicketCommonFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketGoodsTitleFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketHeadFont;

import java.util.List;

/**
 * 小票
 */
public class Ticket {

	// 小票头部
	private TicketHead ticketHead;
	// 商品名称对齐方式："top" 或其他
	private String goodsAlign;
	// 商品信息
	private List<Goods> goods;
	// 结账信息
	private CashInfo cashInfo;
	// 通关信息
	private CusListing cusListing;
	// 小票底部
	private TicketFoot ticketFoot;
	/**
	 * Font for the head section; each of the three font fields has its own TicketFont subclass, so
	 * passing the wrong font to a setter fails to compile.
	 */
	private TicketHeadFont ticketHeadFont;
	/**
	 * Font for the header row above the goods lines.
	 */
	private TicketGoodsTitleFont ticketGoodsTitleFont;
	/**
	 * Font for every other line of the ticket.
	 */
	private TicketCommonFont ticketCommonFont;

	public TicketHead getTicketHead() {
		return ticketHead;
	}

	public void setTicketHead(TicketHead ticketHead) {
		this.ticketHead = ticketHead;
	}

	public String getGoodsAlign() {
		return goodsAlign;
	}

	/**
	 * Stored without a check; the sample ticket in TicketBuilderTest passes "bottom".
	 */
	public void setGoodsAlign(String goodsAlign) {
		this.goodsAlign = goodsAlign;
	}

	public List<Goods> getGoods() {
		return goods;
	}

	/**
	 * The list is kept by reference, not copied, so a caller's later changes to it show up in what
	 * is drawn.
	 */
	public void setGoods(List<Goods> goods) {
		this.goods = goods;
	}

	public CashInfo getCashInfo() {
		return cashInfo;
	}

	public void setCashInfo(CashInfo cashInfo) {
		this.cashInfo = cashInfo;
	}

	public CusListing getCusListing() {
		return cusListing;
	}

	public void setCusListing(CusListing cusListing) {
		this.cusListing = cusListing;
	}

	public TicketFoot getTicketFoot() {
		return ticketFoot;
	}

	public void setTicketFoot(TicketFoot ticketFoot) {
		this.ticketFoot = ticketFoot;
	}

	public TicketHeadFont getTicketHeadFont() {
		return ticketHeadFont;
	}

	public void setTicketHeadFont(TicketHeadFont ticketHeadFont) {
		this.ticketHeadFont = ticketHeadFont;
	}

	public TicketGoodsTitleFont getTicketGoodsTitleFont() {
		return ticketGoodsTitleFont;
	}

	public void setTicketGoodsTitleFont(TicketGoodsTitleFont ticketGoodsTitleFont) {
		this.ticketGoodsTitleFont = ticketGoodsTitleFont;
	}

	public TicketCommonFont getTicketCommonFont() {
		return ticketCommonFont;
	}

	public void setTicketCommonFont(TicketCommonFont ticketCommonFont) {
		this.ticketCommonFont = ticketCommonFont;
	}
}
