// Stand-in for the plug-in framework's task description: its name, its place in the order, and whether it ends a pass.
package gg.normetro.client.plugins.fw;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TaskDesc
{
	String name();

	int priority();

	boolean blocking() default false;
}
