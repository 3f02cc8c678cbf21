/*
 * Holds one page of results together with its paging numbers. The three-argument constructor takes
 * the current page, total count and page size. From these it derives the page count, the first,
 * last, previous and next pages and the skip offset, clamping the current page into range. The
 * no-argument constructor leaves every field at its default for setters to fill. addBean appends
 * items one at a time and updates the counts.
 */
package com.dr.iptv.util;

import java.util.ArrayList;
import java.util.List;

/*****************************************************************************
 * Description:
 * 分页工具
 *****************************************************************************/
public class PageBean<T>
{
	//总记录数
	public int totalCount;
	//每页显示几条记录
	public int pageSize;
	//当前第几页(页码)
	public int cur;
	//共几页
	public int totalPage;
	//当前页跳过几条数据     公式：(curPage-1)*pageSize
	public int start;
	//上一页
	public int pre;
	//下一页
	public int next;
	//首页
	public int first;
	//尾页
	public int last;
	//当前页数据
	public List<T> dataList;
	//文章表格数据
	public List<T> artList;
	//图片资源表格数据
	public List<T> resList;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCur() {
		return this.cur;
	}

	public void setCur(int cur) {
		this.cur = cur;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getPre() {
		return pre;
	}

	public void setPre(int pre) {
		this.pre = pre;
	}

	public int getNext() {
		return next;
	}

	public void setNext(int next) {
		this.next = next;
	}

	public int getFirst() {
		return first;
	}

	public void setFirst(int first) {
		this.first = first;
	}

	public int getLast() {
		return last;
	}

	public void setLast(int last) {
		this.last = last;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	public List<T> getArtList() {
		return artList;
	}

	public void setArtList(List<T> artList) {
		this.artList = artList;
	}

	public List<T> getResList() {
		return resList;
	}

	public void setResList(List<T> resList) {
		this.resList = resList;
	}

	private void init() {
		if (totalCount > 0) {
			// Ceiling division, so pageSize must be positive here or the integer division throws
			// ArithmeticException. For example, with totalCount 25 and pageSize 10, (24 / 10) + 1
			// = 3 pages. A requested cur of 5 is clamped to 3, pre becomes 2, next 4 is clamped to
			// 3, and start is (3 - 1) × 10 = 20.
			this.totalPage = ((totalCount - 1) / pageSize) + 1;
			this.first = 1;
			this.last = this.totalPage;
			this.cur = this.cur < 1 ? 1 : this.cur;
			this.cur = this.cur > this.totalPage ? this.totalPage : this.cur;
			this.pre = this.cur - 1;
			this.pre = this.pre < 1 ? 1 : this.pre;
			this.next = this.cur + 1;
			this.next = this.next > this.totalPage ? this.totalPage : this.next;
			this.start = (this.cur - 1) * pageSize;
		} else {
			// init runs only from the constructor, so with no records first, last, pre, next and
			// start stay 0.
			this.totalPage = 1;
			this.cur = 1;
		}
	}

	/**
	 * 无参构造器（用于直接设置pageSize和cur）
	 */
	public PageBean() {
		super();
	}

	/**
	 * 有参构造器
	 *
	 * @param cur        当前页页码（即第几页）
	 * @param totalCount 共几条记录
	 * @param pageSize   每页显示几条记录
	 */
	public PageBean(int cur, int totalCount, int pageSize) {
		super();
		this.cur = cur;
		this.totalCount = totalCount;
		this.pageSize = pageSize;
		init();
	}

	/**
	 * True while the current page is before the last one. A no-argument instance with nothing set
	 * returns false, since 0 < 0 fails.
	 */
	public boolean hasMore() {
		return getCur() < getTotalPage();
	}

	public boolean isFirst() {
		return cur == 1;
	}

	public void addBean(T data) {
		// Null items are ignored. Each added item raises totalCount by one and sets last to the
		// list's new size.
		if (data != null) {
			if (dataList == null) {
				dataList = new ArrayList<>();
			}
			dataList.add(data);
			totalCount++;
			last = dataList.size();
		}
	}
}
