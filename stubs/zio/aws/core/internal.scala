// A small replacement for the zio.aws.core library: only the member of its internal package that
// the model classes call.
package zio.aws.core

import software.amazon.awssdk.core.util.SdkAutoConstructList
import zio.prelude.data.Optional

object internal {
  /** Absent for null and for a list field that was never set (the SDK's auto-constructed empty list). */
  def optionalFromNullable[A](value: A): Optional[A] =
    value match {
      case null                       => Optional.Absent
      case _: SdkAutoConstructList[_] => Optional.Absent
      case _                          => Optional.Present(value)
    }
}
