/*
 * Runs the sign, seal and seal-handler endpoints end to end through post, then calls the three um
 * services directly by tenant and code. Seals link to handlers by userinfoSignsealCode, and each
 * test makes its own records with distinct names or codes. The cases cover saving, paging,
 * reading, changing state with and without an expected old state, deleting, the error text for
 * blank or malformed input, and the sample output of the three controllers' main methods.
 */
package cn.com.qj.bff.controller.um;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.JobsTestBase;
import cn.com.qj.bff.domain.um.UmUserinfoSignDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraDomain;
import cn.com.qj.bff.service.um.UmUserinfoSignService;
import cn.com.qj.bff.service.um.UmUserinfoSignsealService;
import cn.com.qj.bff.service.um.UmUserinfoSignsealtraService;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpSession;

/** Jobs 8-29: e-sign accounts, seals, seal handlers and the um services' public calls. */
public class UmJobsTest extends JobsTestBase {
	private static final String SIGN = "/web/um/userinfoSign/";
	private static final String SEAL = "/web/um/userinfoSignseal/";
	private static final String TRA = "/web/um/userinfoSignsealtra/";

	@Autowired
	private UmUserinfoSignService umUserinfoSignService;
	@Autowired
	private UmUserinfoSignsealService umUserinfoSignsealService;
	@Autowired
	private UmUserinfoSignsealtraService umUserinfoSignsealtraService;

	@Test
	public void signRecordsAreKeptForTheirUser() throws Exception {
		MockHttpSession session = signIn("sign-a");
		assertSuccess(post(session, SIGN + "saveUserinfoSign.json", "umUserinfoSignDomain", "{\"userinfoSignName\":\"first\"}"));
		post(session, SIGN + "saveUserinfoSign.json", "umUserinfoSignDomain", "{\"userinfoSignName\":\"second\"}");
		post(signIn("sign-b"), SIGN + "saveUserinfoSign.json", "umUserinfoSignDomain", "{\"userinfoSignName\":\"other\"}");
		String page = post(session, SIGN + "queryUserinfoSignPage.json");
		// The page asked for with sign-a's session holds only the session user's records, newest
		// first: second before first, with sign-b's record absent.
		assertEquals(Arrays.asList("second", "first"), read(page, "$.list[*].userinfoSignName"));
		// list[0] is therefore the record named second.
		int id = read(page, "$.list[0].userinfoSignId");
		assertSuccess(post(session, SIGN + "updateUserinfoSign.json", "umUserinfoSignDomain", "{\"userinfoSignId\":" + id + ",\"userinfoSignPhone\":\"123\"}"));
		// oldDataState 0 is the state the record must be in for the change to 1 to go through; the
		// stale-state test below shows the refusal.
		assertSuccess(post(session, SIGN + "updateUserinfoSignState.json", "userinfoSignId", "" + id, "dataState", "1", "oldDataState", "0"));
		String sign = post(session, SIGN + "getUserinfoSign.json", "userinfoSignId", "" + id);
		// userCode is the session's user, and tenantCode and channelCode are filled in by the
		// service; the test sends none of them.
		assertEquals(Arrays.asList("second", "123", 1, "sign-a", "00000000", "qjbff"), Arrays.asList(read(sign, "$.userinfoSignName"),
				read(sign, "$.userinfoSignPhone"), read(sign, "$.dataState"), read(sign, "$.userCode"), read(sign, "$.tenantCode"), read(sign, "$.channelCode")));
		assertSuccess(post(session, SIGN + "deleteUserinfoSign.json", "userinfoSignId", "" + id));
		// A deleted record reads back as an empty body, not as an error.
		assertEquals("", post(session, SIGN + "getUserinfoSign.json", "userinfoSignId", "" + id));
	}

	@Test
	public void sealPageShowsEachSealWithItsActiveHandlers() throws Exception {
		String code = saveSeal("contract seal");
		// The handler save takes a JSON array, and both handlers point at the seal by its code.
		assertSuccess(post(null, TRA + "saveUserinfoSignsealtra.json", "umUserinfoSignsealtraDomain", "[{\"userinfoSignsealCode\":\"" + code
				+ "\",\"userinfoSignsealtraTname\":\"kept\"},{\"userinfoSignsealCode\":\"" + code + "\",\"userinfoSignsealtraTname\":\"left\"}]"));
		// The handler is found by name and seal code to get its id.
		int left = read(post(null, TRA + "queryUserinfoSignsealtraPage.json", "userinfoSignsealtraTname", "left", "userinfoSignsealCode", code), "$.list[0].userinfoSignsealtraId");
		// Moving the handler named left to state 1 is what drops it from the seal's handler list
		// below.
		assertSuccess(post(null, TRA + "updateUserinfoSignsealtraState.json", "userinfoSignsealtraId", "" + left, "dataState", "1", "oldDataState", "0"));
		String page = post(null, SEAL + "queryUserinfoSignsealPage.json", "userinfoSignsealCode", code);
		assertEquals(Collections.singletonList("kept"), read(page, "$.list[0].userinfoSignsealtraReDomainList[*].userinfoSignsealtraTname"));
	}

	@Test
	public void sealRecordsAreReadChangedAndDeleted() throws Exception {
		// saveSeal returns the new seal's code, and querying by that code gives its id.
		int id = read(post(null, SEAL + "queryUserinfoSignsealPage.json", "userinfoSignsealCode", saveSeal("legal seal")), "$.list[0].userinfoSignsealId");
		assertSuccess(post(null, SEAL + "updateUserinfoSignseal.json", "umUserinfoSignsealDomain", "{\"userinfoSignsealId\":" + id + ",\"userinfoSignsealRemark\":\"r\"}"));
		// No oldDataState is sent here and the change still succeeds, so without one no current
		// state is demanded.
		assertSuccess(post(null, SEAL + "updateUserinfoSignsealState.json", "userinfoSignsealId", "" + id, "dataState", "2"));
		String seal = post(null, SEAL + "getUserinfoSignseal.json", "userinfoSignsealId", "" + id);
		assertEquals(Arrays.asList("legal seal", "r", 2), Arrays.asList(read(seal, "$.userinfoSignsealName"), read(seal, "$.userinfoSignsealRemark"), read(seal, "$.dataState")));
		assertSuccess(post(null, SEAL + "deleteUserinfoSignseal.json", "userinfoSignsealId", "" + id));
		// Deleting the same id again is refused.
		assertError("no such record", post(null, SEAL + "deleteUserinfoSignseal.json", "userinfoSignsealId", "" + id));
	}

	@Test
	public void handlerRecordsAreReadChangedAndDeleted() throws Exception {
		// The second entry repeats the first's code. Only the end of the answer's message is
		// compared, where the duplicate notice sits.
		String saved = post(null, TRA + "saveUserinfoSignsealtra.json", "umUserinfoSignsealtraDomain",
				"[{\"userinfoSignsealtraCode\":\"handler-x\",\"userinfoSignsealtraTname\":\"handler-x\"},{\"userinfoSignsealtraCode\":\"handler-x\"}]");
		String msg = read(saved, "$.msg");
		assertTrue(saved, msg.endsWith("userinfoSignsealtraCode handler-x already exists"));
		// A record named handler-x is still found afterwards and is used for the rest of the test.
		int id = read(post(null, TRA + "queryUserinfoSignsealtraPage.json", "userinfoSignsealtraTname", "handler-x"), "$.list[0].userinfoSignsealtraId");
		assertSuccess(post(null, TRA + "updateUserinfoSignsealtra.json", "umUserinfoSignsealtraDomain", "{\"userinfoSignsealtraId\":" + id + ",\"userinfoSignsealtraTphone\":\"139\"}"));
		String handler = post(null, TRA + "getUserinfoSignsealtra.json", "userinfoSignsealtraId", "" + id);
		assertEquals(Arrays.asList("handler-x", "139", "00000000"), Arrays.asList(read(handler, "$.userinfoSignsealtraTname"), read(handler, "$.userinfoSignsealtraTphone"), read(handler, "$.tenantCode")));
		assertSuccess(post(null, TRA + "deleteUserinfoSignsealtra.json", "userinfoSignsealtraId", "" + id));
		assertEquals("", post(null, TRA + "getUserinfoSignsealtra.json", "userinfoSignsealtraId", "" + id));
	}

	@Test
	public void previewIsDrawnFromTheSealsText() throws Exception {
		// The preview comes back as a data URI holding an SVG image.
		String image = read(post(null, SEAL + "previewSeal.json", "param", "{\"userinfoSignsealName\":\"Acme Co\"}"), "$.dataObj");
		assertTrue(image.startsWith("data:image/svg+xml;base64,"));
		// Decoding the Base64 after the comma gives the SVG text, which must contain the seal name
		// as the content of a text element.
		assertTrue(new String(Base64.getDecoder().decode(image.substring(image.indexOf(',') + 1)), StandardCharsets.UTF_8).contains(">Acme Co</text>"));
		// Without userinfoSignsealName no preview is made, even if another name field is given.
		assertError("userinfoSignsealName is required", post(null, SEAL + "previewSeal.json", "param", "{\"userinfoCompname\":\"Acme\"}"));
	}

	@Test
	public void madeSealIsFoundByItsCode() throws Exception {
		String code = saveSeal("company seal");
		assertEquals("company seal", read(post(null, SEAL + "queryBusUserinfoSeal.json", "param", "{\"userinfoSignsealCode\":\"" + code + "\"}"), "$.dataObj.userinfoSignsealName"));
		// An unknown code gives an error answer, not an empty body.
		assertError("no such seal", post(null, SEAL + "queryBusUserinfoSeal.json", "param", "{\"userinfoSignsealCode\":\"none\"}"));
	}

	@Test
	public void blankOrBadParametersAreRefused() throws Exception {
		// Each row is an endpoint, its parameter name and a bad value: blank, broken JSON, or JSON
		// of the wrong shape. Examples of the wrong shape are an array where one seal is read, or
		// an object where the handler save reads an array.
		String[][] calls = { { SIGN + "saveUserinfoSign.json", "umUserinfoSignDomain", "" }, { SIGN + "updateUserinfoSign.json", "umUserinfoSignDomain", "{bad" },
				{ SIGN + "deleteUserinfoSign.json", "userinfoSignId", "" }, { SIGN + "updateUserinfoSignState.json", "userinfoSignId", "" },
				{ SEAL + "saveUserinfoSignseal.json", "umUserinfoSignsealDomain", "[1]" }, { SEAL + "updateUserinfoSignseal.json", "umUserinfoSignsealDomain", "" },
				{ SEAL + "deleteUserinfoSignseal.json", "userinfoSignsealId", "" }, { SEAL + "updateUserinfoSignsealState.json", "userinfoSignsealId", "" },
				{ SEAL + "previewSeal.json", "param", "{}" }, { SEAL + "queryBusUserinfoSeal.json", "param", "{bad" },
				{ TRA + "saveUserinfoSignsealtra.json", "umUserinfoSignsealtraDomain", "{}" }, { TRA + "updateUserinfoSignsealtra.json", "umUserinfoSignsealtraDomain", "{bad" },
				{ TRA + "deleteUserinfoSignsealtra.json", "userinfoSignsealtraId", "" }, { TRA + "updateUserinfoSignsealtraState.json", "userinfoSignsealtraId", "" } };
		for (String[] call : calls) {
			// Every one of these answers with code error and the message text null.
			assertError("null", post(null, call[0], call[1], call[2]));
		}
		// A get with no id gives an empty body.
		assertEquals("", post(null, SEAL + "getUserinfoSignseal.json"));
	}

	@Test
	public void unknownIdsAndStaleStatesAreRefused() throws Exception {
		// 999999 is taken as an id that no record has.
		assertError("no such record", post(null, SIGN + "updateUserinfoSign.json", "umUserinfoSignDomain", "{\"userinfoSignId\":999999}"));
		assertError("no such record", post(null, TRA + "updateUserinfoSignsealtraState.json", "userinfoSignsealtraId", "999999", "dataState", "1"));
		int id = read(post(null, SEAL + "queryUserinfoSignsealPage.json", "userinfoSignsealCode", saveSeal("stale")), "$.list[0].userinfoSignsealId");
		assertSuccess(post(null, SEAL + "updateUserinfoSignsealState.json", "userinfoSignsealId", "" + id, "dataState", "1", "oldDataState", "0"));
		// The record is already at 1, so an update that expects 0 is refused, and the message
		// names both states.
		assertError("dataState is 1, not 0", post(null, SEAL + "updateUserinfoSignsealState.json", "userinfoSignsealId", "" + id, "dataState", "2", "oldDataState", "0"));
	}

	@Test
	public void mainsPrintSampleRequests() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a UTF-8 stream so the main methods' output, including
		// non-ASCII text, can be read back.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			UserinfoSignCon.main(null);
			UserinfoSignsealCon.main(null);
			UserinfoSignsealtraCon.main(null);
		} finally {
			// Restored in finally so that a failing main does not leave later tests printing into
			// the buffer.
			System.setOut(out);
		}
		// The pattern \R splits on any line break, so \n and \r\n endings give the same lines.
		String[] lines = printed.toString("UTF-8").split("\\R");
		// These three asserts expect each main to print one JSON line, in the order the mains were
		// called.
		assertEquals("{\"userinfoSignName\":\"22222\",\"userinfoCode\":\"5555555\",\"userinfoCompname\":\"测试\",\"userinfoSignPhone\":\"18752222\",\"userCode\":\"123456\"}", lines[0]);
		assertEquals("{\"userinfoCode\":\"2222\",\"userinfoCompname\":\"xxxxx\",\"userNickname\":\"pppppp\"}", lines[1]);
		assertEquals("{\"userinfoSignsealtraTidtype\":\"xxxxx\",\"userinfoSignsealtraTidno\":\"2222\",\"userNickname\":\"pppppp\"}", lines[2]);
	}

	@Test
	public void servicesSaveInBatchesAndWorkByTenantAndCode() {
		UmUserinfoSignDomain sign = new UmUserinfoSignDomain();
		sign.setTenantCode("t1");
		sign.setUserinfoSignCode("batch-sign");
		// The batch holds one record with tenant and code and one empty record, and it still
		// succeeds as a whole.
		assertTrue(umUserinfoSignService.saveUserinfoSignBatch(Arrays.asList(sign, new UmUserinfoSignDomain())).isSuccess());
		// The update by tenant and code goes from 0 to 1 with a map whose field is then read back
		// on the record.
		assertTrue(umUserinfoSignService.updateUserinfoSignStateByCode("t1", "batch-sign", 1, 0, Collections.singletonMap("userinfoSignRemark", "r")).isSuccess());
		assertEquals("r", umUserinfoSignService.getUserinfoSignByCode("t1", "batch-sign").getUserinfoSignRemark());
		// The record is now at 1, so a change that expects 0 fails.
		assertFalse(umUserinfoSignService.updateUserinfoSignStateByCode("t1", "batch-sign", 2, 0, null).isSuccess());
		// The same code under tenant t2 is not found.
		assertNull(umUserinfoSignService.getUserinfoSignByCode("t2", "batch-sign"));
		assertTrue(umUserinfoSignService.deleteUserinfoSignByCode("t1", "batch-sign").isSuccess());
		assertNull(umUserinfoSignService.getUserinfoSignByCode("t1", "batch-sign"));

		UmUserinfoSignsealDomain seal = new UmUserinfoSignsealDomain();
		seal.setTenantCode("t1");
		seal.setUserinfoSignsealCode("batch-seal");
		assertTrue(umUserinfoSignsealService.saveUserinfoSignsealBatch(Collections.singletonList(seal)).isSuccess());
		assertTrue(umUserinfoSignsealService.updateUserinfoSignsealStateByCode("t1", "batch-seal", 1, 0, null).isSuccess());
		assertEquals(1, (int) umUserinfoSignsealService.getUserinfoSignsealByCode("t1", "batch-seal").getDataState());
		assertTrue(umUserinfoSignsealService.deleteUserinfoSignsealByCode("t1", "batch-seal").isSuccess());
		// A second delete by code fails once the record is gone.
		assertFalse(umUserinfoSignsealService.deleteUserinfoSignsealByCode("t1", "batch-seal").isSuccess());

		UmUserinfoSignsealtraDomain handler = new UmUserinfoSignsealtraDomain();
		handler.setTenantCode("t1");
		handler.setUserinfoSignsealtraCode("batch-handler");
		assertTrue(umUserinfoSignsealtraService.saveUserinfoSignsealtraBatch(Collections.singletonList(handler)).isSuccess());
		assertTrue(umUserinfoSignsealtraService.updateUserinfoSignsealtraStateByCode("t1", "batch-handler", 1, 0, null).isSuccess());
		assertEquals(1, (int) umUserinfoSignsealtraService.getUserinfoSignsealtraByCode("t1", "batch-handler").getDataState());
		assertTrue(umUserinfoSignsealtraService.deleteUserinfoSignsealtraByCode("t1", "batch-handler").isSuccess());
		// After the delete the handler is no longer found by tenant and code.
		assertNull(umUserinfoSignsealtraService.getUserinfoSignsealtraByCode("t1", "batch-handler"));
	}

	private String saveSeal(String name) throws Exception {
		// Posts a seal with only its name and gives back dataObj, which the tests use as the
		// seal's code.
		return read(post(null, SEAL + "saveUserinfoSignseal.json", "umUserinfoSignsealDomain", "{\"userinfoSignsealName\":\"" + name + "\"}"), "$.dataObj");
	}
}
