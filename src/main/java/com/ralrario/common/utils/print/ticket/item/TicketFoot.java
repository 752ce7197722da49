/*
 * Holds the closing lines of a ticket: a note, the service phone, up to three web addresses and a
 * welcome line, all as unchecked strings.
 */
package com.ralrario.common.utils.print.ticket.item;

/**
 * 小票底部
 */
public class TicketFoot {

	// 说明
	private String summary;
	// 客服电话
	private String serviceTel;
	// 网址
	private String url1;
	/**
	 * url2 and url3 are further addresses next to url1; each is set on its own and can stay null.
	 */
	private String url2;
	private String url3;
	// 欢迎语，TicketBuilder 总会打印，未设置时用默认值
	private String welcome = "谢谢惠顾，欢迎再次光临！";

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getServiceTel() {
		return serviceTel;
	}

	public void setServiceTel(String serviceTel) {
		this.serviceTel = serviceTel;
	}

	public String getUrl1() {
		return url1;
	}

	public void setUrl1(String url1) {
		this.url1 = url1;
	}

	public String getUrl2() {
		return url2;
	}

	public void setUrl2(String url2) {
		this.url2 = url2;
	}

	public String getUrl3() {
		return url3;
	}

	public void setUrl3(String url3) {
		this.url3 = url3;
	}

	public String getWelcome() {
		return welcome;
	}

	/**
	 * The setter does not fall back to the default, so passing null removes the greeting instead
	 * of restoring it.
	 */
	public void setWelcome(String welcome) {
		this.welcome = welcome;
	}
}
