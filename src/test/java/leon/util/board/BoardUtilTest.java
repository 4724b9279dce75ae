/*
 * Unit tests that fix BoardUtil's paging arithmetic at 10 posts per page and 3 pages per block,
 * set in the constructor so that every test method starts from these sizes. Requests are Mockito
 * mocks that return the given parameter values and null for any other name. The small helpers are
 * checked first, then the two algorithm methods that fill a BoardListData.
 */
package leon.util.board;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import javax.servlet.http.HttpServletRequest;

import leon.bean.board.BoardListData;

import org.junit.Test;

public class BoardUtilTest {
	private final BoardUtil util = new BoardUtil();

	public BoardUtilTest() {
		util.setDataAndPage(10, 3);
	}

	// name, value, name, value ... 로 요청을 만듦
	private static HttpServletRequest request(String... params) {
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Arguments are read as name/value pairs, so an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < params.length; i += 2) {
			when(request.getParameter(params[i])).thenReturn(params[i + 1]);
		}
		return request;
	}

	@Test
	public void setDataAndPageSetsBothSizes() {
		assertEquals(10, util.getDataPerPage());
		assertEquals(3, util.getPagePerBlock());
	}

	@Test
	public void pageCountRoundsUp() {
		// 25 posts at 10 per page is 2.5, which rounds up to 3 pages; 0 posts gives 0 pages.
		assertEquals(3, util.getPageCount(25));
		assertEquals(0, util.getPageCount(0));
	}

	@Test
	public void blockCountRoundsUp() {
		// 8 pages in blocks of 3 is 2.67, which rounds up to 3 blocks.
		assertEquals(3, util.getBlockCount(8));
	}

	@Test
	public void pageAndBlockNoFromRequest() {
		HttpServletRequest request = request("pageNo", "5", "blockNo", "2");
		assertEquals(5, util.getPageNo(request));
		assertEquals(2, util.getBlockNo(request));
		// Absent parameters default to 1, while present but empty or non-numeric values throw
		// NumberFormatException.
		assertEquals(1, util.getPageNo(request()));
		assertEquals(1, util.getBlockNo(request()));
		for (String bad : new String[] { "abc", "" }) {
			try {
				util.getPageNo(request("pageNo", bad));
				fail("pageNo '" + bad + "'");
			} catch (NumberFormatException expected) {
			}
		}
	}

	@Test
	public void blockOfPage() {
		// Page 7 falls in block 3, which covers pages 7 to 9.
		assertEquals(3, util.getAutoBlcokValue(7));
		assertEquals(1, util.getAutoBlcokValue(request(), 3));
	}

	@Test
	public void prevAndNextBlockHelpers() {
		assertFalse(util.isPrevPage(1, 3));
		assertTrue(util.isPrevPage(2, 3));
		// The arguments are block numbers: for block 3 the previous block starts at page 4
		// ((3-2)*3+1) and the next block at page 10 (3*3+1).
		assertEquals(4, util.getPrevFirstPage(3));
		assertEquals(10, util.getNextFirstPage(3));
		assertEquals(1, util.getPrevFirstPage(2));
		assertEquals(4, util.getNextFirstPage(1));
	}

	@Test
	public void pageIndexBranches() {
		assertArrayEquals(new int[] { 1, 2 }, util.getPageIndex(1, 1, 2));
		assertArrayEquals(new int[] { 4, 5 }, util.getPageIndex(2, 1, 2));
		assertArrayEquals(new int[] { 4, 5, 6 }, util.getPageIndex(2, 3, 8));
		// In the last block the list stops at pageCount, so 9 pages fill block 3 as 7-9 while 7
		// pages leave only page 7.
		assertArrayEquals(new int[] { 7, 8, 9 }, util.getPageIndex(3, 3, 9));
		assertArrayEquals(new int[] { 7 }, util.getPageIndex(3, 3, 7));
		util.setDataAndPage(10, 10);
		// After switching to 10 pages per block, a block that is not the last lists a full 10
		// pages.
		assertEquals(10, util.getPageIndex(1, 2, 15).length);
	}

	@Test
	public void isNotNull() {
		assertTrue(util.isNotNull(""));
		assertFalse(util.isNotNull(null));
	}

	@Test
	public void pageAlgorithmFillsFromRequest() {
		BoardListData ld = new BoardListData();
		ld.setPageCount(util.getPageCount(75));
		// 75 posts give 8 pages in 3 blocks; block 2 holds pages 4-6, so the previous block starts
		// at 1 and the next at 7.
		util.getPageAlgorithm(request("pageNo", "5", "blockNo", "2", "nowBlockNo", "2"), ld);
		assertEquals(2, ld.getBlockNo());
		assertEquals(3, ld.getBlockCount());
		assertTrue(ld.isPrevPage());
		assertTrue(ld.isNextPage());
		assertEquals(1, ld.getPrevFirstPage());
		assertEquals(7, ld.getNextFirstPage());
		assertArrayEquals(new int[] { 4, 5, 6 }, ld.getPageIndex());
	}

	@Test
	public void pageAlgorithmTakesEmptyNowBlockNoAsMissing() {
		BoardListData ld = new BoardListData();
		ld.setPageCount(2);
		// An empty nowBlockNo behaves like an absent one and gives block 1; with only 2 pages
		// there is neither a previous nor a next block.
		util.getPageAlgorithm(request("nowBlockNo", ""), ld);
		assertEquals(1, ld.getBlockNo());
		assertFalse(ld.isPrevPage());
		assertFalse(ld.isNextPage());
		assertArrayEquals(new int[] { 1, 2 }, ld.getPageIndex());
	}

	@Test
	public void pageAlgorithmForStruts2FillsFromCurrentPage() {
		BoardListData ld = new BoardListData();
		ld.setPageCount(util.getPageCount(70));
		// 70 posts give 7 pages, and page 7 lies in block 3, the last block, so there is a
		// previous block starting at page 4, no next block, and the index holds only page 7.
		util.getPageAlgorithmForStruts2(7, ld);
		assertEquals(3, ld.getBlockNo());
		assertEquals(3, ld.getBlockCount());
		assertTrue(ld.isPrevPage());
		assertFalse(ld.isNextPage());
		assertEquals(4, ld.getPrevFirstPage());
		assertArrayEquals(new int[] { 7 }, ld.getPageIndex());
	}
}
