// Stand-in for the sign-in service, which is not rebuilt here: given a user code, it keeps that
// user's UserSession in the HTTP session, as the real sign-in would. Only the start command maps it
// (stubs/signin-web.xml); no main code refers to it.
package standin;

import cn.com.qj.bff.core.auth.UserSession;

import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String userCode = request.getParameter("userCode");
		if (StringUtils.isBlank(userCode)) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "userCode is required");
			return;
		}
		UserSession userSession = new UserSession();
		userSession.setUserPcode(userCode);
		request.getSession().setAttribute(UserSession.class.getName(), userSession);
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().println("signed in as " + userCode);
	}
}
