#!/usr/bin/env python3
"""Recomputes build/left-out.txt: the first-commit files under src/main/java that do not compile yet.

Compiles the Kotlin files (kotlinc, Java sources visible) and then the Java files (javac, Kotlin classes
on the class path) of src/main/java plus the stand-ins under stubs/, drops every file with an error,
and repeats until what is left compiles. Run from the project root after `mvn generate-sources`
(which makes R): python3 build/left-out.py [--keep] ; --keep only checks the current list.
"""
import os, re, shutil, subprocess, sys

ROOT = 'src/main/java'
OUT = 'target/left-out'
KOTLIN = '2.2.21'


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    sh(['mvn', '-q', '-o', 'dependency:build-classpath', f'-Dmdep.outputFile={OUT}/cp.txt'])
    cp = open(f'{OUT}/cp.txt').read().strip()
    os.makedirs(f'{OUT}/kc', exist_ok=True)
    with open(f'{OUT}/kc/pom.xml', 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>x</groupId><artifactId>kc</artifactId><version>1</version><dependencies><dependency>'
                f'<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>{KOTLIN}</version>'
                '</dependency></dependencies></project>')
    sh(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=cp.txt'], cwd=f'{OUT}/kc')
    return cp, open(f'{OUT}/kc/cp.txt').read().strip()


def files(top, ext):
    return sorted(os.path.join(d, n) for d, _, ns in os.walk(top) for n in ns if n.endswith(ext))


def errors(log, pattern):
    bad = set()
    for line in log.splitlines():
        m = re.match(pattern, line)
        if m:
            bad.add(os.path.relpath(m.group(1)))
    return bad


def main():
    os.makedirs(OUT, exist_ok=True)
    cp, kcp = classpath()
    stubs = files('stubs', '.java') + files('stubs', '.kt') if os.path.isdir('stubs') else []
    gen = files('target/generated-sources', '.java')
    everything = files(ROOT, '.java') + files(ROOT, '.kt')
    if '--keep' in sys.argv:
        left = {l.strip() for l in open('build/left-out.txt') if l.strip()}
        included = [f for f in everything if os.path.relpath(f, ROOT) not in left]
    else:
        included = list(everything)
    while True:
        changed = False
        kt = [f for f in included if f.endswith('.kt')] + [f for f in stubs if f.endswith('.kt')]
        java = [f for f in included if f.endswith('.java')] + [f for f in stubs if f.endswith('.java')] + gen
        shutil.rmtree(f'{OUT}/kclasses', ignore_errors=True)
        if kt:
            with open(f'{OUT}/kt-args.txt', 'w') as f:
                f.write('\n'.join(kt + java))
            log = sh(['java', '-Xmx4g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                      '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xnullability-annotations=@android.annotation:warn', '-cp', cp, '-d', f'{OUT}/kclasses',
                      f'@{OUT}/kt-args.txt'])
            log = log.stdout + log.stderr
            bad = errors(log, r'(.+?\.kt):\d+:\d+: error:')
            if any(b.startswith('stubs') for b in bad):
                sys.exit('a stand-in does not compile:\n' + log[:5000])
            if bad:
                included = [f for f in included if f not in bad]
                print(f'kotlin: {len(bad)} left out', flush=True)
                continue
            if 'error:' in log:
                sys.exit(log[:5000])
        with open(f'{OUT}/java-args.txt', 'w') as f:
            f.write('\n'.join(java))
        shutil.rmtree(f'{OUT}/jclasses', ignore_errors=True)
        log = sh(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-encoding', 'UTF-8', '--release', '17',
                  '-d', f'{OUT}/jclasses', '-cp', cp + os.pathsep + f'{OUT}/kclasses', f'@{OUT}/java-args.txt'])
        log = log.stdout + log.stderr
        bad = errors(log, r'(.+?\.java):\d+: error:')
        if any(b.startswith('stubs') for b in bad):
            sys.exit('a stand-in does not compile:\n' + '\n'.join(l for l in log.splitlines() if 'stubs/' in l)[:5000])
        if bad:
            included = [f for f in included if f not in bad]
            print(f'java: {len(bad)} left out', flush=True)
            changed = True
        elif 'error' in log:
            sys.exit(log[:5000])
        if not changed:
            break
    left = sorted(os.path.relpath(f, ROOT) for f in everything if f not in included)
    with open('build/left-out.txt', 'w') as f:
        f.write(''.join(l + '\n' for l in left))
    print(f'{len(everything) - len(left)} of {len(everything)} files of src/main/java compile; {len(left)} left out')


if __name__ == '__main__':
    main()
