// A small replacement for the zio.aws.core library: only the error type and the member that the
// model classes call.
package zio.aws.core

import zio.ZIO
import zio.prelude.data.Optional

/** The error of a getter effect: the field it names was read while Absent. */
final case class AwsError(field: String) {
  override def toString: String = s"AwsError: field $field is Absent"
}

object AwsError {
  def unwrapOptionField[A](name: String, value: Optional[A]): ZIO[Any, AwsError, A] =
    value match {
      case Optional.Present(present) => ZIO.succeed(present)
      case Optional.Absent           => ZIO.fail(AwsError(name))
    }
}
