/*
 * Tests the channel menu service from end to end. Each test saves menu or Rmenu records, reads
 * them back by id, by code, as a page or as a tree, then changes or deletes them and checks each
 * call's success flag. All records belong to tenant "t1", and each menu test uses its own channel
 * code, which keeps its page and tree queries to its own menus.
 */
package cn.com.qj.bff.service.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.qj.bff.JobsTestBase;
import cn.com.qj.bff.domain.cms.CmsTginfoMenuDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoMenuReDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoRmenuDomain;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Job 31: the third-party channel menus, called by the rest of the program. */
public class CmsMenuJobsTest extends JobsTestBase {
	@Autowired
	private CmsTginfoMenuService cmsTginfoMenuService;

	@Test
	public void menuRecordsAreKeptByIdAndByCode() {
		// A save with no code gets a generated one, which comes back as dataObj; the filter's
		// order flag lists newest first, so the page is [generated code, "m-a"] and page.get(1) is
		// "m-a".
		assertTrue(cmsTginfoMenuService.saveTginfoMenu(menu("m-a", null, "ch-rec")).isSuccess());
		String code = (String) cmsTginfoMenuService.saveTginfoMenu(menu(null, null, "ch-rec")).getDataObj();
		List<CmsTginfoMenuReDomain> page = cmsTginfoMenuService.queryTginfoMenuPage(filter("ch-rec")).getList();
		assertEquals(Arrays.asList(code, "m-a"), codes(page));
		CmsTginfoMenuDomain change = new CmsTginfoMenuDomain();
		change.setTginfoMenuId(page.get(1).getTginfoMenuId());
		change.setTginfoMenuName("renamed");
		assertTrue(cmsTginfoMenuService.updateTginfoMenu(change).isSuccess());
		assertEquals("renamed", cmsTginfoMenuService.getTginfoMenu(change.getTginfoMenuId()).getTginfoMenuName());
		// The last argument is the state the record must have now: 0 to 1 passes, then a second
		// change still expecting 0 fails because the state is 1.
		assertTrue(cmsTginfoMenuService.updateTginfoMenuState(change.getTginfoMenuId(), 1, 0).isSuccess());
		assertFalse(cmsTginfoMenuService.updateTginfoMenuState(change.getTginfoMenuId(), 2, 0).isSuccess());
		// Passes only because the state is now 1, the value the previous steps left.
		assertTrue(cmsTginfoMenuService.updateTginfoMenuStateByCode("t1", "m-a", 2, 1).isSuccess());
		assertEquals(2, (int) cmsTginfoMenuService.getTginfoMenuByCode("t1", "m-a").getDataState());
		assertTrue(cmsTginfoMenuService.deleteTginfoMenuByCode("t1", "m-a").isSuccess());
		// The record is gone, so a second delete by the same code fails.
		assertFalse(cmsTginfoMenuService.deleteTginfoMenuByCode("t1", "m-a").isSuccess());
		assertTrue(cmsTginfoMenuService.deleteTginfoMenu(page.get(0).getTginfoMenuId()).isSuccess());
		// Updating the deleted "m-a" fails, and with both menus gone the page total is 0.
		assertFalse(cmsTginfoMenuService.updateTginfoMenu(change).isSuccess());
		assertEquals(0, cmsTginfoMenuService.queryTginfoMenuPage(filter("ch-rec")).getTotal());
	}

	@Test
	public void rmenuRecordsAreKeptByIdAndByCode() {
		assertTrue(cmsTginfoMenuService.saveTginfoRmenuBatch(Arrays.asList(rmenu("r-a", "m-x"), rmenu("r-b", "m-x"))).isSuccess());
		Integer id = cmsTginfoMenuService.getTginfoRmenuByCode("t1", "r-a").getTginfoRmenuId();
		// The change has a null Rmenu code, so the update is expected to move only r-a's menu
		// code, from m-x to m-y.
		CmsTginfoRmenuDomain change = rmenu(null, "m-y");
		change.setTginfoRmenuId(id);
		assertTrue(cmsTginfoMenuService.updateTginfoRmenu(change).isSuccess());
		assertTrue(cmsTginfoMenuService.updateTginfoRmenuState(id, 1, 0).isSuccess());
		assertEquals(Arrays.asList("m-y", 1), Arrays.asList(cmsTginfoMenuService.getTginfoRmenu(id).getTginfoMenuCode(), cmsTginfoMenuService.getTginfoRmenu(id).getDataState()));
		assertTrue(cmsTginfoMenuService.updateTginfoRmenuStateByCode("t1", "r-b", 1, 0).isSuccess());
		// r-b is already 1, so expecting 0 fails.
		assertFalse(cmsTginfoMenuService.updateTginfoRmenuStateByCode("t1", "r-b", 2, 0).isSuccess());
		// Only r-b still points at m-x after r-a moved to m-y, so the total is 1.
		assertEquals(1, cmsTginfoMenuService.queryTginfoRmenuPage(Collections.singletonMap("tginfoMenuCode", "m-x")).getTotal());
		assertTrue(cmsTginfoMenuService.deleteTginfoRmenu(id).isSuccess());
		assertTrue(cmsTginfoMenuService.deleteTginfoRmenuByCode("t1", "r-b").isSuccess());
		assertNull(cmsTginfoMenuService.getTginfoRmenu(id));
		assertFalse(cmsTginfoMenuService.deleteTginfoRmenuByCode("t1", "r-b").isSuccess());
	}

	@Test
	public void treeNestsAChannelsMenusUnderTheirParents() {
		// "elsewhere" names "root" as parent but sits in another channel, so the ch-tree tree
		// leaves it out.
		assertTrue(cmsTginfoMenuService.saveTginfoMenuBatch(Arrays.asList(menu("root", null, "ch-tree"), menu("child", "root", "ch-tree"),
				menu("leaf", "child", "ch-tree"), menu("root2", null, "ch-tree"), menu("elsewhere", "root", "ch-other"))).isSuccess());
		List<CmsTginfoMenuReDomain> tree = cmsTginfoMenuService.queryTginfoMenuTree("t1", "ch-tree");
		// Roots come back in save order, each with its children nested below it.
		assertEquals(Arrays.asList("root", "root2"), codes(tree));
		assertEquals(Collections.singletonList("child"), codes(tree.get(0).getChildList()));
		assertEquals(Collections.singletonList("leaf"), codes(tree.get(0).getChildList().get(0).getChildList()));
	}

	@Test
	public void menuStatePassesToItsRmenus() {
		cmsTginfoMenuService.saveTginfoMenu(menu("rel-menu", null, "ch-rel"));
		cmsTginfoMenuService.saveTginfoRmenu(rmenu("rel-r", "rel-menu"));
		cmsTginfoMenuService.updateTginfoMenuStateByCode("t1", "rel-menu", 1, 0);
		// The relation call copies the menu's state, now 1, onto its Rmenu rel-r.
		assertTrue(cmsTginfoMenuService.updateTginfoMenuRel(cmsTginfoMenuService.getTginfoMenuByCode("t1", "rel-menu").getTginfoMenuId()).isSuccess());
		assertEquals(1, (int) cmsTginfoMenuService.getTginfoRmenuByCode("t1", "rel-r").getDataState());
		// No menu is expected to have this id, so the call fails.
		assertFalse(cmsTginfoMenuService.updateTginfoMenuRel(999999).isSuccess());
	}

	@Test
	public void replacingAChannelsMenusLeavesOnlyTheNewOnes() {
		cmsTginfoMenuService.saveTginfoMenuBatch(Arrays.asList(menu("old-1", null, "ch-new"), menu("old-2", null, "ch-new")));
		// The new menu carries no tenant or channel; the replace call is expected to take both
		// from tginfo.
		CmsTginfoMenuReDomain fresh = new CmsTginfoMenuReDomain();
		fresh.setTginfoMenuCode("new-1");
		CmsTginfoReDomain tginfo = new CmsTginfoReDomain();
		tginfo.setTenantCode("t1");
		tginfo.setTginfoCode("ch-new");
		assertTrue(cmsTginfoMenuService.repalaceNewMenu(Collections.singletonList(fresh), tginfo).isSuccess());
		// old-1 and old-2 must be gone, leaving only new-1.
		assertEquals(Collections.singletonList("new-1"), codes(cmsTginfoMenuService.queryTginfoMenuPage(filter("ch-new")).getList()));
	}

	/**
	 * A null pcode makes the menu a root in the tree.
	 */
	private static CmsTginfoMenuDomain menu(String code, String pcode, String tginfoCode) {
		CmsTginfoMenuDomain menu = new CmsTginfoMenuDomain();
		menu.setTenantCode("t1");
		menu.setTginfoMenuCode(code);
		menu.setTginfoMenuPcode(pcode);
		menu.setTginfoCode(tginfoCode);
		return menu;
	}

	private static CmsTginfoRmenuDomain rmenu(String code, String menuCode) {
		CmsTginfoRmenuDomain rmenu = new CmsTginfoRmenuDomain();
		rmenu.setTenantCode("t1");
		rmenu.setTginfoRmenuCode(code);
		rmenu.setTginfoMenuCode(menuCode);
		return rmenu;
	}

	private static Map<String, Object> filter(String tginfoCode) {
		// Map.of rejects null values, so tginfoCode must not be null; order asks for newest first.
		return Map.of("tginfoCode", tginfoCode, "order", true);
	}

	private static List<String> codes(List<CmsTginfoMenuReDomain> menus) {
		// Codes keep the list's order, so the assertions also check ordering.
		return menus.stream().map(CmsTginfoMenuDomain::getTginfoMenuCode).collect(Collectors.toList());
	}
}
