package com.ralrario.common.constant;

/**
 * 数据库表主键id前缀定义类
 */
public class TablePrimaryKeyPrefix {

	/** 会员国别码表主键id前缀*/
	public static final String sys_cus_nation_code = "scnc";
	
	/** 会员单位码表主键id前缀*/
	public static final String sys_cus_unit_code = "scuc";

}
