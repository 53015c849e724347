package com.weltavik.spring;

/**
 * 菜单项
 *
 */
public final class R$menu {
	/** menu_main	 */
	public static final int menu_main=0x7f0e0000;
}
