/*
 * Lists nine constants naming the cell value kinds a spreadsheet reader can distinguish.
 */
package com.ralrario.common.utils.excel;

public enum XssfDataType {
    BOOL,

    ERROR,

    FORMULA,

    INLINESTR,

    SSTINDEX,

    NUMBER,

    DATE,

    DATETIME,

    TIME,;
}
