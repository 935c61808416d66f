/*
 * Adds an Integer dataState and a list of seal handler records to UmUserinfoSignsealDomain, both
 * stored and returned unchanged. UmJobsTest expects the seal page to fill the list with the seal's
 * handlers and to leave out one moved to state 1.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;

import java.io.Serializable;
import java.util.List;

public class UmUserinfoSignsealReDomain extends UmUserinfoSignsealDomain implements Serializable {
	@ColumnName("状态")
	private Integer dataState;
	@ColumnName("授权经办人")
	private List<UmUserinfoSignsealtraReDomain> userinfoSignsealtraReDomainList;

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Integer getDataState() {
		return this.dataState;
	}

	public void setUserinfoSignsealtraReDomainList(List<UmUserinfoSignsealtraReDomain> userinfoSignsealtraReDomainList) {
		this.userinfoSignsealtraReDomainList = userinfoSignsealtraReDomainList;
	}

	public List<UmUserinfoSignsealtraReDomain> getUserinfoSignsealtraReDomainList() {
		return this.userinfoSignsealtraReDomainList;
	}

}
