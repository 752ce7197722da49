/*
 * Resource paths of XML sheet templates, one string constant per list that the trailing comments
 * name (goods, online goods, express companies, suppliers, users and so on). Every value starts
 * with /XmlTemplate/ and ends in .xml, and each file name mirrors its constant's name.
 */
package com.ralrario.common.constant;

public class JxlsXmlTemplateName {

	//商品信息sheet页
	public static final String GOODS_DTO_LIST = "/XmlTemplate/GoodsDtoList.xml";
	//线上商品信息sheet页
	public static final String GENERAL_GOODS_DTO_LIST = "/XmlTemplate/GeneralGoodsDtoList.xml";
	//快递公司信息sheet页
	public static final String ORDER_EXPRESS_LIST = "/XmlTemplate/OrderExpressList.xml";
	//供应商信息sheet页
	public static final String STORE_DTO_LIST = "/XmlTemplate/StoreDtoList.xml";
	//用户信息sheet页
	public static final String SYS_USER_DTO_LIST = "/XmlTemplate/SysUserDtoList.xml";
	//供应商商品信息sheet页
	public static final String STORE_GOODS_DTO_LIST = "/XmlTemplate/StoreGoodsDtoList.xml";
	//供应商栏目信息sheet页
	public static final String STORE_TOPIC_DTO_LIST = "/XmlTemplate/StoreTopicDtoList.xml";
	//供应商Id信息sheet页
	public static final String STORE_ID_DTO_LIST = "/XmlTemplate/StoreIdDtoList.xml";
	//代理商会员信息
	public static final String CATE_STORE_DTO_LIST = "/XmlTemplate/CateStoreDtoList.xml";
	//商品运输信息sheet页
	public static final String Goods_Transport_Info_Detail_Excel_Dto_List = "/XmlTemplate/GoodsTransportInfoDetailExcelDtoList.xml";

}
