/*
 * Builds the single page a ticket prints on: a margin-free Paper sized for an 80 mm roll goes into
 * a PageFormat, and the given TicketBuilder becomes that page's Printable in a one-entry Book.
 */
package com.ralrario.common.utils.print.ticket.doc;

import com.ralrario.common.utils.print.ticket.TicketBuilder;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;

/**
 * 小票打印页：一页，80mm 宽的小票纸
 */
public class PrintPageableBuilder {

	// 1mm = 72/25.4 pt
	private static final double MM = 72 / 25.4;
	// 纸宽 80mm，TicketBuilder 画到左边 210pt 左右
	private static final double PAPER_WIDTH = 80 * MM;
	// 纸长 200mm，放得下示例小票
	private static final double PAPER_HEIGHT = 200 * MM;

	public Pageable buildPage(TicketBuilder ticketBuilder) {
		Paper paper = new Paper();
		// 80 mm is 80 × 72 / 25.4 ≈ 226.8 pt wide and 200 mm is about 566.9 pt long.
		paper.setSize(PAPER_WIDTH, PAPER_HEIGHT);
		// The imageable area is the whole sheet, so drawing at x = 0 starts at the paper's edge
		// rather than inside Paper's default margins.
		paper.setImageableArea(0, 0, PAPER_WIDTH, PAPER_HEIGHT);

		PageFormat pageFormat = new PageFormat();
		pageFormat.setPaper(paper);

		Book book = new Book();
		book.append(ticketBuilder, pageFormat);
		return book;
	}
}
