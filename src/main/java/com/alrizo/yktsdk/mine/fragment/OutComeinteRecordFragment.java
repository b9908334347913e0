package com.alrizo.yktsdk.mine.fragment;

/**
 * Lists integral spending (getIntegralDetailed, logType 2), the spending tab of IntegralRecordActivity: the income tab's
 * list with the other log type and a minus sign.
 */
public class OutComeinteRecordFragment extends IncomeinteRecordFragment {

  @Override
  protected int logType() {
    return 2;
  }

  @Override
  protected String sign() {
    return "-";
  }
}
