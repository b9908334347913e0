/*
 * Abstract base for paged responses: it forwards the URL and extra arguments to BaseDataModel and
 * makes subclasses name the element type.
 */
package com.brivilio.mycs.http;

import com.alibaba.fastjson.TypeReference;

/**
 * 分页数据结构模板
 */
public abstract class PageDataModel<T> extends BaseDataModel<T> {

    protected PageDataModel(String url, Object ...objects) {
        super(url, objects);
    }

    /**
     * 子结构 eg. PageResult<PersonInfo>
     *      返回说明 TypeReference<PersonInfo>
     */
    protected abstract TypeReference getSubPojoType();

}
