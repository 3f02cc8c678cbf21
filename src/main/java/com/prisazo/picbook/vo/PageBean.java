/*
 * Carries a list of results together with the paging numbers around it. The three-argument
 * constructor stores the current page, total count and page size, then runs init. init derives
 * total pages, first, last, previous, next and the start offset, clamping the current page into
 * range. The no-arg constructor and the setters skip init, so values set through them are never
 * recomputed. addBean appends to dataList and updates totalCount and last. artList, resList and
 * the head and tail times are only stored and returned.
 */
package com.prisazo.picbook.vo;

import java.util.ArrayList;
import java.util.List;

public class PageBean<T> {

	private int tailTime;
	private int headTime;

	private List<T> dataList;
	private List<T> artList;
	private List<T> resList;

	private int cur;// 当前页
	private int totalPage;// 总页数
	private int totalCount;// 总条数
	private int first;// 第一页
	private int pre;// 上一页
	private int next;// 下一页
	private int start;
	private int last;
	private int pageSize;// 每页多少数据

	public PageBean() {
	}

	/**
	 * Needs pageSize above 0 whenever totalCount is positive, since it divides by pageSize. With
	 * totalCount 0 or less, only cur and totalPage are set to 1, and first, last, pre, next and
	 * start keep their earlier values.
	 */
	private void init() {
		if (totalCount > 0) {
			// Ceiling division. For totalCount 25 and pageSize 10: (25 - 1) / 10 + 1 = 3 pages.
			totalPage = (totalCount - 1) / pageSize + 1;
			first = 1;
			last = totalPage;
			if (cur < 1) {
				cur = 1;
			}
			// With 3 pages, a requested cur of 5 becomes 3 and a cur of 0 becomes 1.
			if (cur > totalPage) {
				cur = totalPage;
			}
			pre = cur - 1;
			if (pre < 1) {
				pre = 1;
			}
			next = cur + 1;
			if (next > totalPage) {
				next = totalPage;
			}
			// Zero-based offset of the first item on cur; cur 3 with pageSize 10 gives 20.
			start = (cur - 1) * pageSize;
		} else {
			cur = 1;
			totalPage = 1;
		}
	}

	/**
	 * Ignores null. Creates dataList on first use, then sets last to the list size rather than a
	 * page number. It does not rerun init, so totalPage and cur stay as they were.
	 */
	public void addBean(T bean) {
		if (bean == null) {
			return;
		}
		if (dataList == null) {
			dataList = new ArrayList<>();
		}
		dataList.add(bean);
		totalCount = totalCount + 1;
		last = dataList.size();
	}

	public List<T> getArtList() {
		return artList;
	}

	public int getCur() {
		return cur;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public int getFirst() {
		return first;
	}

	public int getHeadTime() {
		return headTime;
	}

	public int getLast() {
		return last;
	}

	public int getNext() {
		return next;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPre() {
		return pre;
	}

	public List<T> getResList() {
		return resList;
	}

	public int getStart() {
		return start;
	}

	public int getTailTime() {
		return tailTime;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPage() {
		return totalPage;
	}

	/**
	 * With the no-arg constructor both values are 0, so this is false until cur and totalPage are
	 * set.
	 */
	public boolean hasMore() {
		return getCur() < getTotalPage();
	}

	public boolean isFirst() {
		return cur == 1;
	}

	public void setArtList(List<T> artList) {
		this.artList = artList;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public void setHeadTime(int headTime) {
		this.headTime = headTime;
	}

	public void setLast(int last) {
		this.last = last;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setPre(int pre) {
		this.pre = pre;
	}

	public void setResList(List<T> resList) {
		this.resList = resList;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setTailTime(int tailTime) {
		this.tailTime = tailTime;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	/**
	 * Runs init immediately, so the derived fields are ready once construction returns.
	 */
	public PageBean(int cur, int totalCount, int pageSize) {
		this.cur = cur;
		this.totalCount = totalCount;
		this.pageSize = pageSize;
		init();
	}
}
