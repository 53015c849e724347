/*
 * Integer resource id constants, all with prefix 0x7f0b; the four cover entries 0x0000 through
 * 0x0003.
 */
package com.weltavik.spring;

public final class R$integer {
	public static final int abc_config_activityDefaultDur=0x7f0b0001;
	public static final int abc_config_activityShortDur=0x7f0b0002;
	public static final int abc_max_action_buttons=0x7f0b0000;

	public static final int category_name_length=0x7f0b0003;

}
