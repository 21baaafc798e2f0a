/*
 * Unit tests that drive CreateMultiRegionClusterRequest in both directions. The shared request
 * full is turned into an SDK request and checked field by field, and SDK requests built with only
 * some setters are wrapped and read back. The view's getters are also run as ZIO effects. The run
 * helper executes an effect on the default runtime and returns its Exit, so a getter's failure can
 * be compared as a plain value.
 */
package zio.aws.memorydb.model

import scala.jdk.CollectionConverters._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.memorydb.model.{CreateMultiRegionClusterRequest => SdkRequest, Tag => SdkTag}
import zio.{Exit, Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

class CreateMultiRegionClusterRequestTest {
  private def run[E, A](effect: ZIO[Any, E, A]): Exit[E, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))

  /**
   * multiRegionClusterNameSuffix and nodeType are compared as plain strings, not Optional, so
   * every request carries them. The second tag has no value, which covers a tag with an unset
   * field.
   */
  private val full = CreateMultiRegionClusterRequest(
    multiRegionClusterNameSuffix = "orders",
    description = Present("orders cluster"),
    engine = Present("valkey"),
    engineVersion = Present("7.3"),
    nodeType = "db.r7g.xlarge",
    multiRegionParameterGroupName = Present("default.valkey7"),
    numShards = Present(3),
    tlsEnabled = Present(false),
    tags = Present(List(Tag(Present("team"), Present("payments")), Tag(Present("env"), Absent)))
  )

  @Test def buildAwsValueSetsEveryPresentFieldWithTagsInOrder(): Unit = {
    val sdk = full.buildAwsValue()
    assertEquals(
      List("orders", "orders cluster", "valkey", "7.3", "db.r7g.xlarge", "default.valkey7"),
      List(sdk.multiRegionClusterNameSuffix, sdk.description, sdk.engine, sdk.engineVersion, sdk.nodeType,
        sdk.multiRegionParameterGroupName)
    )
    assertEquals(3, sdk.numShards.intValue)
    assertEquals(false, sdk.tlsEnabled.booleanValue)
    // The second SDK tag has only key set, matching Tag(Present("env"), Absent), and the list must
    // keep the input order.
    assertEquals(List(SdkTag.builder().key("team").value("payments").build(), SdkTag.builder().key("env").build()),
      sdk.tags.asScala.toList)
  }

  @Test def wrapReadsTheSdkRequestWithTagsInOrderAndUnsetFieldsAbsent(): Unit = {
    val sdk = SdkRequest.builder().multiRegionClusterNameSuffix("orders").nodeType("db.r7g.xlarge").numShards(2)
      .tags(SdkTag.builder().key("b").build(), SdkTag.builder().key("a").build()).build()
    val view = CreateMultiRegionClusterRequest.wrap(sdk)
    assertEquals(("orders", "db.r7g.xlarge", Present(2)), (view.multiRegionClusterNameSuffix, view.nodeType, view.numShards))
    // Tags come back in the order the SDK request holds them, b before a, not sorted.
    assertEquals(Present(List(Tag(Present("b")), Tag(Present("a")))), view.tags.map(_.map(_.asEditable)))
    assertEquals(List(Absent, Absent, Absent, Absent, Absent),
      List(view.description, view.engine, view.engineVersion, view.multiRegionParameterGroupName, view.tlsEnabled))
  }

  @Test def gettersSucceedOnRequiredAndPresentFieldsAndNameTheAbsentField(): Unit = {
    val view = full.copy(engine = Absent).asReadOnly
    assertEquals(Exit.succeed("orders"), run(view.getMultiRegionClusterNameSuffix))
    assertEquals(Exit.succeed("db.r7g.xlarge"), run(view.getNodeType))
    assertEquals(Exit.succeed(3), run(view.getNumShards))
    // flip turns the AwsError failure into a success so the Exit can be compared with
    // Exit.succeed, and the error carries the field name engine.
    assertEquals(Exit.succeed(AwsError("engine")), run(view.getEngine.flip))
  }

  @Test def asEditableGivesBackTheRequestThatMadeTheView(): Unit =
    assertEquals(full, full.asReadOnly.asEditable)

  @Test def absentFieldsStayUnsetAndReadBackAbsent(): Unit = {
    val bare = CreateMultiRegionClusterRequest(multiRegionClusterNameSuffix = "orders", nodeType = "db.r7g.xlarge")
    val sdk  = bare.buildAwsValue()
    // No tags were given, so the tags setter was never called and the SDK reports having none.
    assertFalse(sdk.hasTags)
    assertEquals(List(null, null, null, null, null, null),
      List(sdk.description, sdk.engine, sdk.engineVersion, sdk.multiRegionParameterGroupName, sdk.numShards, sdk.tlsEnabled))
    assertEquals(bare, bare.asReadOnly.asEditable)
  }
}
