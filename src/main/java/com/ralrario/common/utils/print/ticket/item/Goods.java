/*
 * One goods line of a ticket, fixed at construction as four strings: name, unit price, quantity
 * and subtotal. There are no setters, and the subtotal is stored rather than derived, as in the
 * test's "59.90" × "1" = "59.9".
 */
package com.ralrario.common.utils.print.ticket.item;

/**
 * 商品信息
 */
public class Goods {

	// 商品名称
	private String gname;
	// 单价
	private String uprice;
	// 数量
	private String num;
	// 小计
	private String subtotal;

	public Goods(String gname, String uprice, String num, String subtotal) {
		this.gname = gname;
		this.uprice = uprice;
		this.num = num;
		this.subtotal = subtotal;
	}

	public String getGname() {
		return gname;
	}

	public String getUprice() {
		return uprice;
	}

	public String getNum() {
		return num;
	}

	public String getSubtotal() {
		return subtotal;
	}
}
