package com.google.appinventor.components.runtime.util;

import java.util.List;

/**
 * Writes tables as CSV text.
 */
public final class CsvUtil {
  private CsvUtil() {
  }

  /**
   * Rows are lists of cells, written as their text. Cells join with commas and rows with "\n" (no
   * "\r", so that a table splits back on "\n"), with no newline after the last row. A cell holding
   * a comma, a quote or a line break is put in quotes, with its quotes doubled.
   */
  public static String toCsvTable(YailList rows) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < rows.size(); i++) {
      if (i > 0) {
        sb.append('\n');
      }
      List<?> row = (List<?>) rows.get(i);
      for (int j = 0; j < row.size(); j++) {
        if (j > 0) {
          sb.append(',');
        }
        String cell = String.valueOf(row.get(j));
        if (cell.matches("(?s).*[,\"\r\n].*")) {
          sb.append('"').append(cell.replace("\"", "\"\"")).append('"');
        } else {
          sb.append(cell);
        }
      }
    }
    return sb.toString();
  }
}
