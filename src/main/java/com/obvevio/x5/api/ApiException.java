/*
 * Unchecked exception that carries an API error message, built either from a response object's msg
 * field or from plain text.
 */
package com.obvevio.x5.api;

import com.obvevio.x5.bean.BaseData;

public class ApiException extends RuntimeException {

	public ApiException(BaseData baseData) {
		super(baseData.msg);
	}

	public ApiException(String detailMessage) {
		super(detailMessage);
	}

}
