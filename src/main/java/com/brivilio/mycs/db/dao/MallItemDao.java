/*
 * Singleton TemplateDAO for MallItemEntity rows that splits each category by the isFocus flag.
 * Focused rows (1) are returned all at once, while unfocused rows (0) are paged and counted.
 * getInstance builds the instance on the first call and ignores the context passed on later calls.
 */
package com.brivilio.mycs.db.dao;

import android.content.Context;

import com.brivilio.mycs.db.helper.DBHelper;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.http.PageHelper;
import com.simple.util.db.operation.TemplateDAO;

import java.util.ArrayList;

public class MallItemDao extends TemplateDAO<MallItemEntity> {
	private static MallItemDao instance = null;
	private MallItemDao(Context context) {
		super(new DBHelper(context));
	}
	public static MallItemDao getInstance(Context context){
		if(instance==null){
			instance= new MallItemDao(context);
		}
	   return instance;
	}
	public void save(MallItemEntity item){
		insert(item);
	}
	public void saveAll(ArrayList<MallItemEntity> items){
		for(int i=0;i<items.size();i++){
			save(items.get(i));
		}
	}
	public ArrayList<MallItemEntity> loadPageByCategory(PageHelper helper,String category){

		int pgSize = Integer.parseInt(helper.getPageSize());
		// One-based pages, as in BaseDataDao: page 2 with size 10 gives the limit "10,10". Only
		// rows with isFocus 0 are included.
		int currentPg = Integer.parseInt(helper.currentPage()) - 1;
		return (ArrayList<MallItemEntity>) find(null, "categroy=? and isFocus=0", new String[] { category }, null,
				null, null, currentPg * pgSize + "," + pgSize );
	}
	public ArrayList<MallItemEntity> loadFocusedByCategory(String category){
		// No limit is applied, so every focused row of the category is returned.
		return (ArrayList<MallItemEntity>)find(null, "categroy=? and isFocus=1",new String[] { category }, null,
				null, null, null );
	}
	public int countUnfocusedByCategory(String cat){
		// Counts the rows paged by loadPageByCategory by loading them all. A null or empty result
		// gives 0.
		ArrayList<MallItemEntity> data =(ArrayList<MallItemEntity>) find(null, "categroy=? and isFocus=0", new String[] { cat }, null,
				null, null, null );
		if(data==null || data.size()==0)
			return 0;
		else
			return data.size();
	}

	public void clearAll(){
		deleteAll();
	}
}
