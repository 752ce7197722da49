package com.ralrario.common.utils.print.ticket.item.font;

/**
 * 小票头字体
 */
public class TicketHeadFont extends TicketFont {
}
