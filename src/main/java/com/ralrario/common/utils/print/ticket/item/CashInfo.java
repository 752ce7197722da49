/*
 * Holds the checkout figures printed on a ticket as ready-made strings. Nothing here parses, sums
 * or checks them, so each one prints exactly as set, and an unset field stays null.
 */
package com.ralrario.common.utils.print.ticket.item;

/**
 * 结账信息
 */
public class CashInfo {

	// 合计金额
	private String total;
	// 商品件数
	private String goodsTotal;
	// 实收
	private String receipts;
	// 找零
	private String oddChange;
	// 优惠券
	private String coupon;
	// 积分
	private String integral;
	// 运费
	private String freight;
	// 支付渠道
	private String paymentMode;

	/**
	 * The total is stored, not added up from the goods lines, so keeping it consistent with their
	 * subtotals is up to whoever fills this object.
	 */
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getGoodsTotal() {
		return goodsTotal;
	}

	public void setGoodsTotal(String goodsTotal) {
		this.goodsTotal = goodsTotal;
	}

	public String getReceipts() {
		return receipts;
	}

	public void setReceipts(String receipts) {
		this.receipts = receipts;
	}

	public String getOddChange() {
		return oddChange;
	}

	/**
	 * Change is not worked out from receipts minus total; if only receipts is set, change stays
	 * null.
	 */
	public void setOddChange(String oddChange) {
		this.oddChange = oddChange;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getPaymentMode() {
		return paymentMode;
	}

	/**
	 * The sample ticket in TicketBuilderTest sets only the total and the payment channel, so the
	 * other checkout fields can be null when drawn.
	 */
	public void setPaymentMode(String paymentMode) {
		this.paymentMode = paymentMode;
	}
}
