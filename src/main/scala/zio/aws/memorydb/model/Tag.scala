/*
 * Converts a key/value tag between this case class and the SDK Tag model. Only Present fields are
 * set on the builder, and null fields are read back as Absent, so a tag with just a key stays that
 * way.
 */
package zio.aws.memorydb.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class Tag(key: Optional[String] = Optional.Absent, value: Optional[String] = Optional.Absent) {
  def buildAwsValue(): software.amazon.awssdk.services.memorydb.model.Tag = {
    import Tag.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.memorydb.model.Tag
      .builder()
      .optionallyWith(key.map(value => value))(_.key)
      .optionallyWith(value.map(value => value))(_.value)
      .build()
  }
}

object Tag {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.memorydb.model.Tag] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Rebuilds the editable case class from the view's two fields. For example,
     * Tag(Present("env"), Absent) goes to the SDK with only key set and comes back with value
     * still Absent.
     */
    def asEditable: Tag = Tag(key.map(value => value), value.map(value => value))
    def key: Optional[String]
    def value: Optional[String]
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.memorydb.model.Tag) extends Tag.ReadOnly {
    override val key: Optional[String]   = optionalFromNullable(impl.key()).map(value => value)
    override val value: Optional[String] = optionalFromNullable(impl.value()).map(value => value)
  }

  def wrap(impl: software.amazon.awssdk.services.memorydb.model.Tag): Tag.ReadOnly = new Wrapper(impl)
}
