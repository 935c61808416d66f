/*
 * Base for the job tests. It starts a gateway when the class is initialized and points
 * bff.gatewayUrl at it, then builds a MockMvc over the web application context before each test.
 * It gives subclasses helpers to make a signed-in session, post form parameters, pull values out
 * of the JSON answer by JsonPath, and check the success or error shape of HtmlJsonReBean.
 */
package cn.com.qj.bff;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import cn.com.qj.bff.core.auth.UserSession;

import com.jayway.jsonpath.JsonPath;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import standin.GatewayStandIn;

/** The service's own Spring configuration, talking to a gateway stand-in that the tests start. */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public abstract class JobsTestBase {
	static {
		try {
			InetSocketAddress address = GatewayStandIn.start(0).getAddress();
			// The URL is built from the address the started gateway reports, so it carries the
			// port actually bound, not the 0 passed in. HtmlIBaseService reads this property
			// through its bff.gatewayUrl placeholder.
			System.setProperty("bff.gatewayUrl", "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/gateway");
		} catch (IOException e) {
			// Failing here makes the class fail to initialize, so every test in every subclass
			// errors instead of running.
			throw new ExceptionInInitializerError(e);
		}
	}

	@Autowired
	private WebApplicationContext wac;
	private MockMvc mvc;

	@Before
	public void setUpMvc() {
		mvc = MockMvcBuilders.webAppContextSetup(wac).build();
	}

	protected static MockHttpSession signIn(String userCode) {
		UserSession userSession = new UserSession();
		userSession.setUserPcode(userCode);
		MockHttpSession session = new MockHttpSession();
		// The key is the class name, the same one SpringmvcController.getUserSession looks up.
		session.setAttribute(UserSession.class.getName(), userSession);
		return session;
	}

	/** Posts the parameters (name, value, ...) and gives back the JSON answer. */
	protected String post(MockHttpSession session, String url, String... params) throws Exception {
		MockHttpServletRequestBuilder request = MockMvcRequestBuilders.post(url);
		if (null != session) {
			request.session(session);
		}
		// Parameters go in pairs: ("a","1","b","2") adds a=1 and b=2. An odd count fails on
		// params[i + 1].
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		// Any status other than 200 fails the test. The body is read as UTF-8 so that non-ASCII
		// messages compare equal.
		return mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
	}

	protected static <T> T read(String json, String path) {
		return JsonPath.read(json, path);
	}

	protected static void assertSuccess(String json) {
		// The whole answer is the assertion message, so a failure shows it.
		assertEquals(json, "success", read(json, "$.code"));
	}

	protected static void assertError(String msg, String json) {
		assertEquals("error", read(json, "$.code"));
		assertEquals(msg, read(json, "$.msg"));
	}
}
