/*
 * Generic table contract: save, fetch by int id, list, remove by id or key, and replace.
 */
package com.brivilio.mycs.db.helper;

import java.util.List;

/**
 * 数据库帮助类
 */
public interface IDatabase<T> {
	
	void saveAll(List<T> list);
	
	void save(T obj);
	
	T getById(int id);
	
	List<T> getAll();
	
	void removeById(int id);
	
	void removeByKey(String key);
	
	void replace(T obj);
}
