/*
 * Wraps a Ticket in a TicketBuilder, gives the builder's Pageable to a new PrinterJob and prints
 * without a dialog; a PrinterException goes to standard error and is not rethrown, so the caller
 * cannot tell whether the ticket printed.
 */
package com.ralrario.common.utils.print.ticket;

import com.ralrario.common.utils.print.ticket.item.Ticket;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * 小票打印：在默认打印机上打印
 */
public class TicketPrinter {

	public static void print2(Ticket ticket) {
		TicketBuilder builder = new TicketBuilder();
		builder.setTicket(ticket);

		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPageable(builder.getPage());
		try {
			job.print();
		} catch (PrinterException e) {
			System.err.println("小票打印失败：" + e.getMessage());
			e.printStackTrace();
		}
	}
}
