/*
 * Returns a single ElementVo for page initialisation together with the shared status fields.
 */
package com.dr.iptv.msg.res.page;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ElementVo;

public class InitPageResponse extends Response{

	public ElementVo element ;

	public ElementVo getElement() {
		return element;
	}

	public void setElement(ElementVo element) {
		this.element = element;
	}
	
}
