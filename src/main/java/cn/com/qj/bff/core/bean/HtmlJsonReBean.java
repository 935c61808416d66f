package cn.com.qj.bff.core.bean;

/**
 * The JSON answer of the endpoints and of the gateway: a code ("success" or an error code), a
 * message and the data.
 */
public class HtmlJsonReBean {
	private static final String SUCCESSCODE = "success";
	public static final String ERRORCODE = "error";

	private String code = SUCCESSCODE;
	private String msg = SUCCESSCODE;
	private Object dataObj;

	public HtmlJsonReBean() {
	}

	public HtmlJsonReBean(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public HtmlJsonReBean(Object dataObj) {
		this.dataObj = dataObj;
	}

	public boolean isSuccess() {
		return SUCCESSCODE.equals(code);
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public Object getDataObj() {
		return dataObj;
	}

	public void setDataObj(Object dataObj) {
		this.dataObj = dataObj;
	}
}
