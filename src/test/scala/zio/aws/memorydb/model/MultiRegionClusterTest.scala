/*
 * Unit tests for MultiRegionCluster in both directions, including the nested RegionalCluster
 * values in its clusters list. The shared fixture full sets every field, and its two regional
 * clusters differ. west sets all four fields, while east leaves status and arn Absent, so nested
 * conversion is checked with and without unset fields. run executes a getter effect on the default
 * runtime and returns its Exit.
 */
package zio.aws.memorydb.model

import scala.jdk.CollectionConverters._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.memorydb.model.{MultiRegionCluster => SdkCluster, RegionalCluster => SdkRegional}
import zio.{Exit, Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

class MultiRegionClusterTest {
  private def run[E, A](effect: ZIO[Any, E, A]): Exit[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))

  private val west = RegionalCluster(Present("orders-west"), Present("us-west-2"), Present("available"), Present("arn:w"))
  private val east = RegionalCluster(Present("orders-east"), Present("us-east-1"))

  private val full = MultiRegionCluster(
    multiRegionClusterName = Present("abcde-orders"),
    description = Present("orders cluster"),
    status = Present("available"),
    nodeType = Present("db.r7g.xlarge"),
    engine = Present("valkey"),
    engineVersion = Present("7.3"),
    numberOfShards = Present(2),
    clusters = Present(List(west, east)),
    multiRegionParameterGroupName = Present("default.valkey7"),
    tlsEnabled = Present(true),
    arn = Present("arn:mrc")
  )

  @Test def buildAwsValueSetsEveryPresentFieldWithClustersInOrder(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals(
      List("abcde-orders", "orders cluster", "available", "db.r7g.xlarge", "valkey", "7.3", "default.valkey7", "arn:mrc"),
      List(sdk.multiRegionClusterName, sdk.description, sdk.status, sdk.nodeType, sdk.engine, sdk.engineVersion,
        sdk.multiRegionParameterGroupName, sdk.arn)
    )
    assertEquals(2, sdk.numberOfShards.intValue)
    assertEquals(true, sdk.tlsEnabled.booleanValue)
    // east had only clusterName and region Present, so its SDK value equals a builder given just
    // those two.
    assertEquals(List(west.buildAwsValue(), SdkRegional.builder().clusterName("orders-east").region("us-east-1").build()),
      sdk.clusters.asScala.toList)
  }

  @Test def wrapReadsTheSdkClusterWithClustersInOrderAndUnsetFieldsAbsent(): Unit = {
    // Regions b then a check that wrap keeps the SDK list order.
    val sdk = SdkCluster.builder().multiRegionClusterName("abcde-orders").numberOfShards(4).tlsEnabled(false)
      .clusters(SdkRegional.builder().region("b").build(), SdkRegional.builder().region("a").build()).build()
    val view = MultiRegionCluster.wrap(sdk)
    assertEquals((Present("abcde-orders"), Present(4), Present(false)),
      (view.multiRegionClusterName, view.numberOfShards, view.tlsEnabled))
    assertEquals(Present(List(RegionalCluster(region = Present("b")), RegionalCluster(region = Present("a")))),
      view.clusters.map(_.map(_.asEditable)))
    // Fields that were never given a setter read back as null from the SDK and therefore as Absent
    // in the view.
    assertEquals(List(Absent, Absent, Absent, Absent, Absent, Absent, Absent),
      List(view.description, view.status, view.nodeType, view.engine, view.engineVersion,
        view.multiRegionParameterGroupName, view.arn))
  }

  @Test def gettersSucceedOnPresentFieldsAndNameTheAbsentField(): Unit = {
    val view = full.copy(status = Absent).asReadOnly
    assertEquals(Exit.succeed("abcde-orders"), run(view.getMultiRegionClusterName))
    assertEquals(Exit.succeed(true), run(view.getTlsEnabled))
    // getClusters yields read-only views, and mapping asEditable over them must give back west and
    // east unchanged.
    assertEquals(Exit.succeed(List(west, east)), run(view.getClusters.map(_.map(_.asEditable))))
    // Reading status, which copy cleared, fails with an AwsError naming status, and flip makes
    // that failure the success value.
    assertEquals(Exit.succeed(AwsError("status")), run(view.getStatus.flip))
  }

  @Test def asEditableGivesBackTheClusterThatMadeTheView(): Unit =
    assertEquals(full, full.asReadOnly.asEditable)

  @Test def absentFieldsStayUnsetAndReadBackAbsent(): Unit = {
    // Every field defaults to Absent, so nothing is set on the builder. As a result, all ten
    // scalar getters return null and hasClusters is false.
    val sdk = MultiRegionCluster().buildAwsValue()
    assertFalse(sdk.hasClusters)
    assertEquals(List(null, null, null, null, null, null, null, null, null, null),
      List(sdk.multiRegionClusterName, sdk.description, sdk.status, sdk.nodeType, sdk.engine, sdk.engineVersion,
        sdk.numberOfShards, sdk.multiRegionParameterGroupName, sdk.tlsEnabled, sdk.arn))
    // An all-Absent cluster also survives the round trip through the view.
    assertEquals(MultiRegionCluster(), MultiRegionCluster().asReadOnly.asEditable)
  }
}
