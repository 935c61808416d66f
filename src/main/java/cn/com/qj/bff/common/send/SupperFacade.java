package cn.com.qj.bff.common.send;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Base of the services: each one hands its calls to the gateway through htmlIBaseService.
 */
public abstract class SupperFacade {
	@Autowired
	protected HtmlIBaseService htmlIBaseService;
}
