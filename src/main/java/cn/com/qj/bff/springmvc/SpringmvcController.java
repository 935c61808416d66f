package cn.com.qj.bff.springmvc;

import cn.com.qj.bff.core.auth.UserSession;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Value;

/**
 * Base of the controllers: the log, the signed-in user, the tenant and the request's parameters.
 */
public abstract class SpringmvcController {

	protected final Log logger = new Log(getClass().getName());

	@Value("${bff.tenantCode}")
	private String tenantCode;

	protected abstract String getContext();

	protected UserSession getUserSession(HttpServletRequest request) {
		HttpSession session = request.getSession(false);
		return null == session ? null : (UserSession) session.getAttribute(UserSession.class.getName());
	}

	protected String getTenantCode(HttpServletRequest request) {
		return tenantCode;
	}

	/** The request's parameters, the first value of each. */
	protected Map<String, Object> assemMapParam(HttpServletRequest request) {
		Map<String, Object> param = new HashMap<>();
		request.getParameterMap().forEach((name, values) -> param.put(name, values[0]));
		return param;
	}

	/** Logs a code with its message. */
	public static class Log {
		private final Logger logger;

		Log(String name) {
			logger = Logger.getLogger(name);
		}

		public void error(String code, String msg) {
			logger.severe(code + ": " + msg);
		}

		public void info(String code, String msg) {
			logger.info(code + ": " + msg);
		}
	}
}
