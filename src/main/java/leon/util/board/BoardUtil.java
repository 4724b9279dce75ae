package leon.util.board;

import leon.bean.board.BoardListData;

import javax.servlet.http.HttpServletRequest;

public class BoardUtil {
	/**
	 * BoardUtil 클래스
	 * - 게시판과 관련된 유틸리티 모음 클래스
	 */
	
	private int dataPerPage;
	private int pagePerBlock;

	public BoardUtil() {
	}

	public int getPagePerBlock() {
		return pagePerBlock;
	}

	public int getDataPerPage() {
		return dataPerPage;
	}

	/**
	 * Both fields start at 0, so call this before any page or block calculation.
	 */
	public void setDataAndPage(int dataPerPage, int pagePerBlock) {
		this.dataPerPage = dataPerPage;
		this.pagePerBlock = pagePerBlock;
	}

	public int getPageCount(int count) {
		// Multiplying by 1.0 makes the division floating-point so ceil can round up: 25 items at
		// 10 per page gives 3 pages, and 0 items gives 0 pages.
		return (int) Math.ceil(count * 1.0 / dataPerPage);
	}

	public int getBlockCount(int pageCount) {
		return (int) Math.ceil(pageCount * 1.0 / pagePerBlock);
	}

	public int getPageNo(HttpServletRequest request) {
		String pageNo = request.getParameter("pageNo");
		if (pageNo == null)
			return 1;
		// A missing parameter means page 1, while a non-numeric or empty value throws
		// NumberFormatException.
		return Integer.parseInt(pageNo);
	}

	public int getBlockNo(HttpServletRequest request) {
		String blockNo = request.getParameter("blockNo");
		if (blockNo == null)
			return 1;
		return Integer.parseInt(blockNo);
	}

	/* 자동 보정 */
	public int getAutoBlcokValue(HttpServletRequest request, int pageNo) {
		return getAutoBlcokValue(pageNo);
	}

	// 현재 페이지가 속한 블록 번호 계산
	public int getAutoBlcokValue(int currentPage) {
		// Maps a 1-based page to its 1-based block: with pagePerBlock 3, page 7 gives (6 / 3) + 1
		// = 3. Requires setDataAndPage first, since a pagePerBlock of 0 throws
		// ArithmeticException.
		return ((currentPage - 1) / getPagePerBlock()) + 1;
	}

	/* 이전 페이지 유무 */
	public boolean isPrevPage(int block, int blockCount) {
		return (block == 1) ? 	false : true;
	}

	/* 다음 페이지 유무 */
	public boolean isNextPage(int block) {
		return false;
	}

	/* 이전 첫페이지 계산 */
	public int getPrevFirstPage(int block) {
		return (block - 2) * pagePerBlock + 1;
	}

	/* 다음 첫페이지 계산 */
	public int getNextFirstPage(int block) {
		return block * pagePerBlock + 1;
	}
	
	
	public int[] getPageIndex(int block, int blockCount, int pageCount) {
		/**
		 * getPageIndex
		 * - 블럭 넘버('현재 블록'), 블럭 카운트('블럭 전체값'), 페이지 카운트('페이지 전체값') 값을 이용하여 
		 * 보여줄 정수 값들과 어느 곳에서 멈출지 판별하여 값을 결과 값을 반환하는 메서드
		 * @param block - 블럭 넘버
		 * @param blockCount - 블럭 카운트
		 * @param pageCount - 페이지 카운트
		 * @return result
		 * */
		int minPage = (block - 1) * pagePerBlock + 1;	// 블럭의 첫 페이지
		int maxPage = pagePerBlock;
		int result[] = null;
		
		if ((block == 1) && (pageCount < maxPage)) {		// 블럭넘버가 1이면서 페이지카운트가 블럭당 페이지 수 미만이면
			result = new int[pageCount];
			for (int i = 0; i < pageCount; i++) {
				result[i] = minPage + i;
			}
		} 
		else if (pageCount < maxPage) {					// 페이지카운트가 블럭당 페이지 수 미만이면
			result = new int[pageCount];
			for (int i = 0; i < pageCount; i++) {
				result[i] = minPage + i;
			}
		} 
		else if (block != blockCount) {					// 블럭넘버가 블럭카운트와 같지 않다면
			result = new int[maxPage];
			for (int i = 0; i < maxPage; i++) {
				result[i] = minPage + i;
			}
		} 
		else if ((pageCount % pagePerBlock) == 0) {		// 페이지 카운트 % 페이지당 블록 == 0
			result = new int[maxPage];					// 1 % 3 == 1, 2 % 3 == 2, 3 % 3 == 0
			for (int i = 0; i < maxPage; i++) {
				result[i] = minPage + i;
			}
		} 
		else {
			// The last block holds only the leftover pages: 7 pages at 3 per block gives 7 % 3 = 1
			// entry.
			result = new int[pageCount % pagePerBlock];
			for (int i = 0; i < result.length; i++) {
				result[i] = minPage + i;
			}
		}
		return result;
	}

	public boolean isNotNull(Object value) {
		return value != null;
	}

	// getPageAlgorithm() 요청 request 값 들어와서 ld에 데이터 빵빵하게 채우는 메서드
	public void getPageAlgorithm(HttpServletRequest request, BoardListData ld) {
		// 블록넘버 가져오기
		int blockNo = getBlockNo(request);
		String _originBlockNo = request.getParameter("nowBlockNo");
		int originBlockNo = 1;
		if (_originBlockNo != null && !_originBlockNo.equals("")) {
			// An empty nowBlockNo is treated like a missing one and stays 1, so parseInt never
			// sees an empty string.
			originBlockNo = Integer.parseInt(request.getParameter("nowBlockNo"));
		}

		// 페이지값 가져오기
		int pageNo = getPageNo(request);

		// 블록카운트 값 가져오기
		int blockCount = getBlockCount(ld.getPageCount());

		int nowBlockNo = getAutoBlcokValue(pageNo);

		int[] index = getPageIndex(blockNo, blockCount, ld.getPageCount());

		boolean nextPageOk = false;
		boolean prevPageOk = false;

		if (blockNo >= 2) {
			prevPageOk = true;
		}

		if (blockNo == 1 && originBlockNo == nowBlockNo) {
			nextPageOk = true;
		} else {
			nextPageOk = true;
		}
		if (blockNo >= blockCount) {
			nextPageOk = false;
		}
		ld.setBlockNo(blockNo);
		ld.setNextPage(nextPageOk);
		ld.setNextFirstPage(getNextFirstPage(blockNo));
		ld.setPrevPage(prevPageOk);
		ld.setPrevFirstPage(getPrevFirstPage(blockNo));
		ld.setBlockCount(blockCount);
		ld.setPageIndex(index);
	}

	// getPageAlgorithmForStruts2() 현재 페이지 값으로 ld에 채우는 기능
	public void getPageAlgorithmForStruts2(int currentPage, BoardListData ld) {
		// 블록넘버 계산
		int blockNo = getAutoBlcokValue(currentPage);
	
		// 블록카운트 값 가져오기
		int blockCount = getBlockCount(ld.getPageCount());
	
		int[] index = getPageIndex(blockNo, blockCount, ld.getPageCount());
	
		boolean nextPageOk = blockNo < blockCount;
		boolean prevPageOk = false;
	
		if (blockNo >= 2) {
			prevPageOk = true;
		}
	
		ld.setBlockNo(blockNo);
		ld.setNextPage(nextPageOk);
		ld.setNextFirstPage(getNextFirstPage(blockNo));
		ld.setPrevPage(prevPageOk);
		ld.setPrevFirstPage(getPrevFirstPage(blockNo));
		ld.setBlockCount(blockCount);
		ld.setPageIndex(index);
	}
}
