/*
 * Adds an Integer dataState and a childList to the menu record. childList holds records of this
 * same class, so menus can nest to any depth, and it stays null, not empty, until set.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.List;

public class CmsTginfoMenuReDomain extends CmsTginfoMenuDomain implements Serializable {
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("下级菜单")
	private List<CmsTginfoMenuReDomain> childList;


	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Integer getDataState() {
		return this.dataState;
	}

	public void setChildList(List<CmsTginfoMenuReDomain> childList) {
		this.childList = childList;
	}

	public List<CmsTginfoMenuReDomain> getChildList() {
		return this.childList;
	}

}
