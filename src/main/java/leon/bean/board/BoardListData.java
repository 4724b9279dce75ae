/*
 * A mutable bean holding one board list's paging values: total page count, current block number,
 * number of blocks, whether a previous or next block exists, the first page of each, and the page
 * numbers shown in the current block. Callers set pageCount first and then let BoardUtil's
 * algorithm methods fill the rest.
 */
package leon.bean.board;

public class BoardListData {
	/**
	 * BoardListData 클래스
	 * - 게시판 목록의 페이징 값을 담는 빈 (BoardUtil 이 채움)
	 */

	private int pageCount;
	private int blockNo;
	private int blockCount;
	/**
	 * True only when a block exists before the current one; in the tests block 1 gives false and
	 * block 2 gives true.
	 */
	private boolean prevPage;
	private boolean nextPage;
	private int prevFirstPage;
	private int nextFirstPage;
	/**
	 * Page numbers of the current block in ascending order, e.g. {4, 5, 6} for block 2 with three
	 * pages per block; the setter keeps the caller's array reference and the getter returns that
	 * same array.
	 */
	private int[] pageIndex;

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getBlockNo() {
		return blockNo;
	}

	public void setBlockNo(int blockNo) {
		this.blockNo = blockNo;
	}

	public int getBlockCount() {
		return blockCount;
	}

	public void setBlockCount(int blockCount) {
		this.blockCount = blockCount;
	}

	public boolean isPrevPage() {
		return prevPage;
	}

	public void setPrevPage(boolean prevPage) {
		this.prevPage = prevPage;
	}

	public boolean isNextPage() {
		return nextPage;
	}

	public void setNextPage(boolean nextPage) {
		this.nextPage = nextPage;
	}

	public int getPrevFirstPage() {
		return prevFirstPage;
	}

	public void setPrevFirstPage(int prevFirstPage) {
		this.prevFirstPage = prevFirstPage;
	}

	public int getNextFirstPage() {
		return nextFirstPage;
	}

	public void setNextFirstPage(int nextFirstPage) {
		this.nextFirstPage = nextFirstPage;
	}

	public int[] getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int[] pageIndex) {
		this.pageIndex = pageIndex;
	}
}
