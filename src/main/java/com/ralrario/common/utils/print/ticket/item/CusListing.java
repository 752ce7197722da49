/*
 * Holds the customs-clearance details of an order for printing on a ticket: the order identifiers,
 * the recipient and the two addresses. All are plain strings with no length or format checks, and
 * an unset field stays null.
 */
package com.ralrario.common.utils.print.ticket.item;

/**
 * 通关信息
 */
public class CusListing {

	// 订单号
	private String orderId;
	// 运单编号
	private String waybillId;
	// 海关清单号
	private String invtNo;
	// 收货人
	private String consignee;
	// 收货人电话
	private String consigneeTel;
	// 始发地
	private String originAddress;
	// 交货地
	private String deliveryAddress;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getWaybillId() {
		return waybillId;
	}

	public void setWaybillId(String waybillId) {
		this.waybillId = waybillId;
	}

	public String getInvtNo() {
		return invtNo;
	}

	public void setInvtNo(String invtNo) {
		this.invtNo = invtNo;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	public String getConsigneeTel() {
		return consigneeTel;
	}

	/**
	 * Kept as text, so leading zeros and separators in the phone number survive unchanged.
	 */
	public void setConsigneeTel(String consigneeTel) {
		this.consigneeTel = consigneeTel;
	}

	public String getOriginAddress() {
		return originAddress;
	}

	public void setOriginAddress(String originAddress) {
		this.originAddress = originAddress;
	}

	public String getDeliveryAddress() {
		return deliveryAddress;
	}

	/**
	 * There is no length limit; the sample ticket in TicketBuilderTest sets a 26-character address
	 * here, longer than the other fields.
	 */
	public void setDeliveryAddress(String deliveryAddress) {
		this.deliveryAddress = deliveryAddress;
	}
}
