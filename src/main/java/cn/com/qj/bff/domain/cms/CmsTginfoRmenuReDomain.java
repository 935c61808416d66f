/*
 * Adds only an Integer dataState, stored and returned unchanged, to CmsTginfoRmenuDomain; all
 * other fields come from the parent.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;

public class CmsTginfoRmenuReDomain extends CmsTginfoRmenuDomain implements Serializable {
	@ColumnName("状态")
	private Integer dataState;


	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Integer getDataState() {
		return this.dataState;
	}

}
