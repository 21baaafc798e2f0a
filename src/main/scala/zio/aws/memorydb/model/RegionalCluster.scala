/*
 * Converts a regional cluster between this Scala case class and the SDK model. buildAwsValue sets
 * each Present field on an SDK builder, and wrap gives a read-only view of an SDK object whose
 * asEditable copies it back. An Absent field is never set, so its SDK getter yields null, and wrap
 * reads that null back as Absent.
 */
package zio.aws.memorydb.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class RegionalCluster(
  clusterName: Optional[String] = Optional.Absent,
  region: Optional[String] = Optional.Absent,
  status: Optional[String] = Optional.Absent,
  arn: Optional[String] = Optional.Absent
) {
  /**
   * Each optionallyWith calls the named setter only for a Present value and passes the builder on
   * unchanged for Absent. build is then reached through the implicit conversion from BuilderOps
   * back to the builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.memorydb.model.RegionalCluster = {
    import RegionalCluster.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.memorydb.model.RegionalCluster
      .builder()
      .optionallyWith(clusterName.map(value => value))(_.clusterName)
      .optionallyWith(region.map(value => value))(_.region)
      .optionallyWith(status.map(value => value))(_.status)
      .optionallyWith(arn.map(value => value))(_.arn)
      .build()
  }
}

object RegionalCluster {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.memorydb.model.RegionalCluster
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RegionalCluster = RegionalCluster(
      clusterName.map(value => value),
      region.map(value => value),
      status.map(value => value),
      arn.map(value => value)
    )
    def clusterName: Optional[String]
    def region: Optional[String]
    def status: Optional[String]
    def arn: Optional[String]
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.memorydb.model.RegionalCluster)
      extends RegionalCluster.ReadOnly {
    /**
     * Each val reads the SDK object once, when the wrapper is constructed, not on every access.
     */
    override val clusterName: Optional[String] = optionalFromNullable(impl.clusterName()).map(value => value)
    override val region: Optional[String]      = optionalFromNullable(impl.region()).map(value => value)
    override val status: Optional[String]      = optionalFromNullable(impl.status()).map(value => value)
    override val arn: Optional[String]         = optionalFromNullable(impl.arn()).map(value => value)
  }

  def wrap(impl: software.amazon.awssdk.services.memorydb.model.RegionalCluster): RegionalCluster.ReadOnly =
    new Wrapper(impl)
}
