/*
 * Tracks the paging position for list requests: currentPage starts at startPage, addPage advances
 * it, reset rewinds it, and the string getters supply request parameters.
 */
package com.brivilio.mycs.http;

public class PageHelper {
	private int startPage;
	private int pageSize;
	private int currentPage;
	private int pageCount;
	private int totalCount = 0;

	public PageHelper(int start, int size) {
		startPage = start;
		currentPage = startPage;
		// A non-positive size falls back to 10, while setPageSize stores its argument as given.
		pageSize = size <= 0 ? 10 : size;
	}
	
	public PageHelper(int size) {
		this(1, size);
	}
	
	public boolean isFirst(){
		return startPage == currentPage;
	}
	public void reset() {
		// totalCount is left as it was, so isLastPage keeps using the previous total until
		// setTotalCount runs.
		currentPage = startPage;
		pageCount = 0;
	}

	public int getStartPage() {
		return startPage;
	}

	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}

	public String getPageSize() {
		return pageSize+"";
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public String currentPage() {
		return currentPage + "";
	}

	public void addPage() {
		currentPage++;
	}

	public boolean isLastPage() {
		// With no total it compares pageCount to pageSize, e.g. size 10 and 7 items gives last.
		// Otherwise, with total 25 and size 10, currentPage 3 gives 25 > 20, so not last, and
		// currentPage 4 gives 25 > 30 false, so last.
		return totalCount==0?pageCount>pageSize?false:true:(totalCount > pageSize * (currentPage - 1)) ? false: true;
	}

	@Override
	public String toString() {
		return "PageHelper [startPage=" + startPage + ", pageSize=" + pageSize
				+ ", currentPage=" + currentPage + ", pageCount=" + pageCount
				+ ", totalCount=" + totalCount + "]";
	}
}
