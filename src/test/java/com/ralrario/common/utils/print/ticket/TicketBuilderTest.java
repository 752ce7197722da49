/*
 * Exercises TicketBuilder on three fronts. It renders a full sample ticket onto an image as a
 * single page, splits text into fixed-length pieces with detachString, and masks the middle of
 * long text with replaceStar. JUnit 4 creates a new test instance per method, so each test gets
 * its own builder.
 */
package com.ralrario.common.utils.print.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralrario.common.utils.print.ticket.item.CashInfo;
import com.ralrario.common.utils.print.ticket.item.CusListing;
import com.ralrario.common.utils.print.ticket.item.Goods;
import com.ralrario.common.utils.print.ticket.item.Ticket;
import com.ralrario.common.utils.print.ticket.item.TicketFoot;
import com.ralrario.common.utils.print.ticket.item.TicketHead;
import com.ralrario.common.utils.print.ticket.item.font.TicketCommonFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketGoodsTitleFont;
import com.ralrario.common.utils.print.ticket.item.font.TicketHeadFont;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TicketBuilderTest {

	private final TicketBuilder builder = new TicketBuilder();

	/** A ticket like the sample program's, with a wrapped goods name; its welcome line is left unset. */
	private static Ticket sampleTicket() {
		TicketHead head = new TicketHead();
		head.setTitle("示例便利店");
		head.setMemberId("900800");
		CashInfo cashInfo = new CashInfo();
		cashInfo.setTotal("59.90");
		cashInfo.setPaymentMode("微信支付");
		CusListing cusListing = new CusListing();
		// A long address of 26 characters, so the drawing is exercised with text much wider than
		// the other fields.
		cusListing.setDeliveryAddress("示例路1号示例大厦101室示例路1号示例大厦101室");

		Ticket ticket = new Ticket();
		ticket.setTicketHead(head);
		// Any value other than "top" selects the other goods-name alignment.
		ticket.setGoodsAlign("bottom");
		ticket.setGoods(Collections.singletonList(
				new Goods("奥地利 进口 Loacker/莱家 威化饼干巧克力味250g/袋", "59.90", "1", "59.9")));
		ticket.setCashInfo(cashInfo);
		ticket.setCusListing(cusListing);
		// A fresh foot keeps its default welcome line, and every other foot field stays null.
		ticket.setTicketFoot(new TicketFoot());
		ticket.setTicketHeadFont(font(new TicketHeadFont(), Font.BOLD, 12));
		ticket.setTicketGoodsTitleFont(font(new TicketGoodsTitleFont(), Font.BOLD, 8));
		ticket.setTicketCommonFont(font(new TicketCommonFont(), Font.PLAIN, 8));
		return ticket;
	}

	/**
	 * Fills any TicketFont subclass and returns it with its own type, so the result goes straight
	 * into the matching Ticket setter.
	 */
	private static <F extends TicketFont> F font(F font, int weight, int size) {
		font.setFamily("宋体");
		font.setWeight(weight);
		font.setSize(size);
		return font;
	}

	@Test
	public void pageRendersTheTicketOnOnePage() throws Exception {
		builder.setTicket(sampleTicket());
		Pageable page = builder.getPage();
		// The whole ticket has to fit on one page.
		assertEquals(1, page.getNumberOfPages());
		PageFormat format = page.getPageFormat(0);
		Printable printable = page.getPrintable(0);

		// One pixel per point at the page's size, truncated to whole pixels by the int casts.
		BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		// A new RGB image starts black, and the default colour of its graphics is white, so this
		// paints the white background that hasInk compares against.
		g2.fillRect(0, 0, image.getWidth(), image.getHeight());
		// Page index 0 must report PAGE_EXISTS, and the drawing must leave visible marks on the
		// white image.
		assertEquals(Printable.PAGE_EXISTS, printable.print(g2, format, 0));
		assertTrue("no ink on the page", hasInk(image));

		// Index 1 is past the only page, so the Printable must answer NO_SUCH_PAGE instead of
		// drawing.
		assertEquals(Printable.NO_SUCH_PAGE, printable.print(image.createGraphics(), format, 1));
	}

	private static boolean hasInk(BufferedImage image) {
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// Alpha is masked off and the colour bits are compared with white, so any pixel
				// that is not pure white counts as ink, anti-aliased grey included.
				if ((image.getRGB(x, y) & 0xFFFFFF) != 0xFFFFFF) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void detachStringSplitsEveryMaxCharacters() {
		String str = "0123456789abcdefghijklmno";
		// 25 characters in pieces of 12: characters 0–11, then 12–23, then the last one alone, so
		// the final piece can be shorter.
		assertEquals(Arrays.asList("0123456789ab", "cdefghijklmn", "o"), builder.detachString(str, 12));
		// A string of one space gives an empty list, not a list with one piece.
		assertEquals(Collections.emptyList(), builder.detachString(" ", 12));
	}

	@Test
	public void replaceStarKeepsBothEndsAroundFourStars() {
		String str = "0123456789abcdefghijklmnopqrstuvwxyz";
		// 36 characters against a limit of 20 give the first 9, four stars and the last 7, which
		// is 20 characters in all.
		assertEquals("012345678****tuvwxyz", builder.replaceStar(str, 20, 10, 8));
		// At 10 characters, under the limit of 20, the text comes back unchanged.
		assertEquals("0123456789", builder.replaceStar("0123456789", 20, 10, 8));
		// For this input, passing 0 and -1 as the last two arguments gives the same text as
		// passing 10 and 8.
		assertEquals(builder.replaceStar(str, 20, 10, 8), builder.replaceStar(str, 20, 0, -1));
	}
}
