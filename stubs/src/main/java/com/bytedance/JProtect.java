// Stand-in for outside code: the maker's protection marker annotation. It marks methods and does nothing.
package com.bytedance;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface JProtect {
}
