package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Must be the only annotation on its parameter, or binding throws.
 */
@Target({ElementType.PARAMETER}) // 파라미터 타겟
@Retention(RetentionPolicy.RUNTIME) // 런타임시 사용
public @interface PathParam {
    /*
    이벤트 이름 안의 {name()} 자리를 파라미터 값으로 치환
     */
    String name();
}
