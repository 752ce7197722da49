/*
 * Holds the header section of a ticket as unchecked strings. Even the trade time is plain text, so
 * its format is whatever the caller supplies.
 */
package com.ralrario.common.utils.print.ticket.item;

/**
 * 小票头部
 */
public class TicketHead {

	// 标题
	private String title;
	// 收银员
	private String cashierId;
	// 收银机
	private String posId;
	// 会员号
	private String memberId;
	// 积分
	private String integral;
	// 订单号
	private String orderId;
	// 交易时间
	private String tradeTime;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}

	public void setPosId(String posId) {
		this.posId = posId;
	}

	/**
	 * The sample ticket in TicketBuilderTest sets only the title and the member number and leaves
	 * the other head fields null.
	 */
	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}
}
