/*
 * Shared constants: a sort-order key, the current-user key, a default password, and the "1"/"0"
 * yes/no flags.
 */
package com.ralrario.common;

public class Global {

    /**排序字段**/
    public static final String SORT_ORDER = "sortOrder";

    /**当前登录用户**/
    public static final String CURRENT_USER = "curUser";

    /**默认密码**/
    public static final String DEFAULT_PASS_WORD = "111111";

    public static final String YES = "1";

    public static final String NO = "0";

}
