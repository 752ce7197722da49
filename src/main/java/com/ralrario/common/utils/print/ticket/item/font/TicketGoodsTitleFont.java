package com.ralrario.common.utils.print.ticket.item.font;

/**
 * 商品表头字体
 */
public class TicketGoodsTitleFont extends TicketFont {
}
