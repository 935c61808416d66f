// Stand-in for the service framework's domain base class (not served by any registry); the
// domains call nothing on it.
package com.yqbsoft.laser.service.esb.core.transformer;

public class BaseDomain {
}
