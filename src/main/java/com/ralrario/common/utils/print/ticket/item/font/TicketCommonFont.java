package com.ralrario.common.utils.print.ticket.item.font;

/**
 * 小票普通字体
 */
public class TicketCommonFont extends TicketFont {
}
