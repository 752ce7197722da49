/*
 * Plain holder for a font's family, style and point size. The three subclasses add nothing, so
 * only their types tell the head, goods-header and common fonts apart.
 */
package com.ralrario.common.utils.print.ticket.item.font;

/**
 * 小票字体：family、weight、size 交给 java.awt.Font
 */
public class TicketFont {

	private String family;

	private int weight;

	private int size;

	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public int getWeight() {
		return weight;
	}

	/**
	 * TicketBuilderTest passes java.awt.Font style constants here, Font.BOLD or Font.PLAIN.
	 */
	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}
}
