/*
 * Serves a plain-text page over embedded Jetty that shows the paging values BoardUtil computes for
 * a post count given in the "total" parameter. Each GET configures 10 posts per page and 3 pages
 * per block and fills two beans, one through the request-based algorithm and one through the
 * Struts2 variant given only the current page number, then prints both for comparison. A missing
 * or non-numeric total makes Integer.parseInt throw NumberFormatException. main binds to localhost
 * on the port in the first argument, or 8080, and blocks until the server stops.
 */
package leon.util.board;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import leon.bean.board.BoardListData;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

public class BoardListExample extends HttpServlet {
	/**
	 * BoardListExample 클래스
	 * - 내장 Jetty 위에서 게시판 목록 서블릿처럼 BoardUtil 로 페이징 값을 채워 보여주는 예제
	 */

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		// 전체 글 수 (실제 앱에서는 DB 에서 셈)
		int total = Integer.parseInt(request.getParameter("total"));
		BoardUtil util = new BoardUtil();
		// Ten posts per page and three page links per block, so total=25 yields a pageCount of 3.
		util.setDataAndPage(10, 3);
		int pageCount = util.getPageCount(total);

		// pageCount has to be set before the algorithm runs, because the last block's page list is
		// cut off at that count.
		BoardListData ld = new BoardListData();
		ld.setPageCount(pageCount);
		util.getPageAlgorithm(request, ld);

		BoardListData ld2 = new BoardListData();
		ld2.setPageCount(pageCount);
		// This variant takes the page number parsed from "pageNo" rather than the whole request,
		// which defaults to 1 when it is absent.
		util.getPageAlgorithmForStruts2(util.getPageNo(request), ld2);

		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().print("request: " + describe(ld) + "\nstruts2: " + describe(ld2) + "\n");
	}

	private static String describe(BoardListData ld) {
		return "pageCount=" + ld.getPageCount() + " blockNo=" + ld.getBlockNo() + " blockCount=" + ld.getBlockCount()
				+ " prevPage=" + ld.isPrevPage() + " nextPage=" + ld.isNextPage() + " prevFirstPage=" + ld.getPrevFirstPage()
				+ " nextFirstPage=" + ld.getNextFirstPage() + " pageIndex=" + Arrays.toString(ld.getPageIndex());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new InetSocketAddress("localhost", args.length > 0 ? Integer.parseInt(args[0]) : 8080));
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(BoardListExample.class, "/");
		server.setHandler(context);
		server.start();
		server.join();
	}
}
