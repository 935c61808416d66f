/*
 * Exercises the fund account endpoints through post with per-user sessions. It uses the injected
 * services directly to set up cases or to call withdrawal. The states it expects trace the flow: 3
 * after a successful opening, 2 after a refused one, and 4 after signing, with the signing that
 * follows an update done in the background.
 */
package cn.com.qj.bff.controller.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.JobsTestBase;
import cn.com.qj.bff.domain.um.UmUserinfoBankDomain;
import cn.com.qj.bff.service.cm.ChannelUserService;
import cn.com.qj.bff.service.cm.ChannelWithdrawalService;
import cn.com.qj.bff.service.um.UmUserinfoBankService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

/** Jobs 1-7 and 30: the fund account, its agreements, the MAC address and withdrawal. */
public class BankJobsTest extends JobsTestBase {
	private static final String BANK = "/web/um/userinfoBank/";

	@Autowired
	private ChannelUserService channelUserService;
	@Autowired
	private ChannelWithdrawalService channelWithdrawalService;
	@Autowired
	private UmUserinfoBankService umUserinfoBankService;

	@Test
	public void openingIsTheSignedInUsersAndGivesState3WithBothSubAccountsOnce() throws Exception {
		MockHttpSession session = signIn("bank-a");
		// The userinfoCode in the JSON is not used; the next query shows the account belongs to
		// the session's user, bank-a.
		assertSuccess(post(session, BANK + "saveUserinfoBank.json", "userinfoBankjson", "{\"userinfoCode\":\"bank-z\"}"));
		String mine = post(session, BANK + "queryUserinfoBank.json");
		// The test never sends channelCode or tenantCode, so these are values the service fills in
		// itself.
		assertEquals(Arrays.asList("bank-a", 3, "qjbff", "00000000"), Arrays.asList(read(mine, "$.dataObj.userinfoCode"), read(mine, "$.dataObj.dataState"), read(mine, "$.dataObj.channelCode"), read(mine, "$.dataObj.tenantCode")));
		assertTrue(read(mine, "$.dataObj.userinfoBankOcode").toString().matches("\\d+"));
		assertTrue(read(mine, "$.dataObj.userinfoBankOcode1").toString().matches("\\d+"));
		// A second opening for the same user is refused whatever JSON is sent.
		assertError("已存在开户信息", post(session, BANK + "saveUserinfoBank.json", "userinfoBankjson", "{}"));
		int id = read(mine, "$.dataObj.userinfoBankId");
		assertError("当前已经开户成功请勿重新操作", post(session, BANK + "updateUserinfoBank.json", "userinfoBankjson", "{\"userinfoBankId\":" + id + "}"));
		// Another user asking for this id gets an empty body, not an error answer.
		assertEquals("another user's", "", post(signIn("bank-x"), BANK + "getUserinfoBank.json", "userinfoBankId", "" + id));
	}

	@Test
	public void refusedOpeningKeepsTheChannelsMessageAndNoOtherUserReopensIt() throws Exception {
		Map<String, Object> earlier = new HashMap<>();
		earlier.put("userinfoCode", "bank-b");
		// Registering bank-b with the channel user service first makes the later opening fail. The
		// failed record is still kept, with state 2 and the refusal text as memo.
		channelUserService.channelUserInsert(earlier);
		MockHttpSession session = signIn("bank-b");
		assertError("the user already has sub-accounts", post(session, BANK + "saveUserinfoBank.json", "userinfoBankjson", "{}"));
		String account = post(session, BANK + "queryUserinfoBank.json");
		assertEquals(Arrays.asList(2, "the user already has sub-accounts"), Arrays.asList(read(account, "$.dataObj.dataState"), read(account, "$.dataObj.memo")));
		int id = read(account, "$.dataObj.userinfoBankId");
		// An update of someone else's record is refused with an error, so ownership is checked on
		// update too.
		assertError("开户信息未查询到", post(signIn("bank-x"), BANK + "updateUserinfoBank.json", "userinfoBankjson", "{\"userinfoBankId\":" + id + "}"));
	}

	@Test
	public void updateReopensAnAccountAndSignsItInTheBackground() throws Exception {
		UmUserinfoBankDomain unopened = new UmUserinfoBankDomain();
		unopened.setUserinfoCode("bank-e");
		// Saving through the service gives bank-e a record without going through the opening
		// endpoint, and the update endpoint below then accepts it.
		umUserinfoBankService.saveUserinfoBank(unopened);
		MockHttpSession session = signIn("bank-e");
		int id = read(post(session, BANK + "queryUserinfoBank.json"), "$.dataObj.userinfoBankId");
		assertSuccess(post(session, BANK + "updateUserinfoBank.json", "userinfoBankjson", "{\"userinfoBankId\":" + id + "}"));
		String account = post(session, BANK + "getUserinfoBank.json", "userinfoBankId", "" + id);
		// Signing finishes after the update answers, so the test polls at most 50 times, 100 ms
		// apart (about five seconds), stopping as soon as state 4 shows.
		for (int i = 0; i < 50 && 4 != (int) read(account, "$.dataState"); i++) {
			Thread.sleep(100);
			account = post(session, BANK + "getUserinfoBank.json", "userinfoBankId", "" + id);
		}
		assertEquals("signed in the background", 4, (int) read(account, "$.dataState"));
		assertNotNull(read(account, "$.userinfoBankDate"));
		// Without a session the same id gives an empty body.
		assertEquals("", post(null, BANK + "getUserinfoBank.json", "userinfoBankId", "" + id));
	}

	@Test
	public void signingMovesAnOpenedAccountTo4() throws Exception {
		MockHttpSession session = signIn("bank-c");
		post(session, BANK + "saveUserinfoBank.json", "userinfoBankjson", "{}");
		assertSuccess(post(session, BANK + "signAgreement.json"));
		assertEquals(4, (int) read(post(session, BANK + "queryUserinfoBank.json"), "$.dataObj.dataState"));
		// Once the account is at state 4 a second signing is refused, and a user with no record
		// gets a different error.
		assertError("账户信息暂未开通", post(session, BANK + "signAgreement.json"));
		assertError("账户信息暂未初始化", post(signIn("bank-none"), BANK + "signAgreement.json"));
	}

	@Test
	public void macAddressIsThisHosts() throws Exception {
		// The pattern is six two-digit uppercase hex groups joined by hyphens, the form
		// MacAddressUtil builds with %02X. An address of any other length would fail it.
		assertTrue(read(post(null, BANK + "getMacAddress.json"), "$.dataObj").toString().matches("([0-9A-F]{2}-){5}[0-9A-F]{2}"));
	}

	@Test
	public void withdrawalAnswersForAKnownSubAccountOnly() throws Exception {
		MockHttpSession session = signIn("bank-d");
		post(session, BANK + "saveUserinfoBank.json", "userinfoBankjson", "{}");
		Map<String, Object> map = new HashMap<>();
		map.put("fchannelCode", "pingan");
		// The sub-account number for withdrawal is the opened account's userinfoBankOcode1.
		map.put("SubAcctNo", read(post(session, BANK + "queryUserinfoBank.json"), "$.dataObj.userinfoBankOcode1"));
		assertEquals("0000", channelWithdrawalService.channelsendSmsBeforeWithDraw(map).get("code"));
		assertEquals("0000", channelWithdrawalService.memberWithdrawCash(map).get("code"));
		map.put("SubAcctNo", "none");
		// An unknown sub-account turns the answer code from 0000 to 0001.
		assertEquals("0001", channelWithdrawalService.memberWithdrawCash(map).get("code"));
	}
}
