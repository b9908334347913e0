/*
 * Contract for selectable rows: read and set a SelectStatusEnum, act on children, give a name and
 * report a further level.
 */
package com.brivilio.mycs.fragment.selectobject;

public interface SelectObjectInterface {
    void setSelectStatus(SelectStatusEnum status);

    SelectStatusEnum getSelectStatus();

    void selectAllChild();

    void cancelAllChild();

    String getName();

    boolean hasNext();
}
